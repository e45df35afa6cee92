/*
 * Carries a topic id and a video id together.
 */
package com.privetia.app.model

/**
 * Both ids are kept as strings, not numbers.
 */
data class Parameters(
    val topic_id: String,
    val video_id: String
)
