/*
 * Suspend helper that sends a barrage request after passing params through getRequestMap.
 */
package com.privetia.app.viewmodel

import com.privetia.app.network.api

internal suspend fun PlayerViewModel.requestBarrage(
        idOne: String,
        idTwo: String,
        params: Map<String, String>
    ) = api.requestBarrageV2(idOne, idTwo, getRequestMap(params))
