/*
 * Fetches topic detail for topicId, copying params into a mutable map for getRequestMap.
 */
package com.privetia.app.viewmodel

import com.privetia.app.network.api

internal suspend fun PlayerViewModel.requestFeaturesDetail(
        topicId: String,
        params: Map<String, String>
    ) = api.getTopicDetail(topicId, getRequestMap(params.toMutableMap()))
