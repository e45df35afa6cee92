/*
 * Wraps an array of HomeRecomdBean, and data-class equality compares array references, not
 * contents.
 */
package com.privetia.app.model

data class RecommendBean(val data: Array<HomeRecomdBean>)
