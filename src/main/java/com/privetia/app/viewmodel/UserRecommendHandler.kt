/*
 * Callback for recommendation lists that ignores the list it receives.
 */
package com.privetia.app.viewmodel


import com.privetia.app.model.RecommendListBean

object UserRecommendHandler : (List<RecommendListBean>) -> Unit {

    override fun invoke(it: List<RecommendListBean>) {
    }
}
