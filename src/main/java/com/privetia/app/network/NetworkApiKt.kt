/*
 * Publishes a global Api service built from NetworkApi.INSTANCE for SERVER_URL.
 */
@file:JvmName("NetworkApiKt")

package com.privetia.app.network

import com.privetia.app.utils.config.SERVER_URL

var api = NetworkApi.INSTANCE.getApi(Api::class.java, SERVER_URL)
