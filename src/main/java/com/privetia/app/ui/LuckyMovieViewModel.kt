/*
 * Loads one explore-movie record through the shared request helper and publishes it through
 * LiveData for observers.
 */
package com.privetia.app.ui

import androidx.lifecycle.MutableLiveData
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.request
import com.sylatro.library.network.AppException
import com.privetia.app.model.ExploreMovieBean
import com.privetia.app.network.api

class LuckyMovieViewModel : BaseViewModel() {

    /**
     * Holds the latest record, and the getter below returns this same mutable instance.
     */
    private val luckyMoiveDataValue = MutableLiveData<ExploreMovieBean>()
    val luckyMoiveData: MutableLiveData<ExploreMovieBean>
        get() = luckyMoiveDataValue

    /**
     * Sends an empty parameter map through getRequestMap, stores the result on success, and hands
     * failures to error, which does nothing by default; showLoading goes to both trailing request
     * arguments.
     */
    fun requestLuckyMoive(
        showLoading: Boolean,
        error: (AppException) -> Unit = {}
    ) {
        request(
            { api.getExploreMovie(getRequestMap(mutableMapOf())) },
            {
                luckyMoiveDataValue.value = it
            },
            error,
            showLoading,
            showLoading
        )
    }

    /**
     * Exposed the same way as the record, so callers can also set this flag directly.
     */
    private val luckyMovieIsShowValue = MutableLiveData<Boolean>()

    val luckyMovieIsShow: MutableLiveData<Boolean>
        get() = luckyMovieIsShowValue
}
