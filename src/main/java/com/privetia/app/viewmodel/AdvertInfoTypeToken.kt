/*
 * Captures the generic type List<AdsBean> so Gson can deserialize advert lists.
 */
package com.privetia.app.viewmodel

import com.google.gson.reflect.TypeToken
import com.privetia.app.model.AdsBean

internal class AdvertInfoTypeToken : TypeToken<List<AdsBean>>()
