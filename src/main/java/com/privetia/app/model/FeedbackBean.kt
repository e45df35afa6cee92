package com.privetia.app.model

/**
 * A feedback category: its label and the type id sent with the feedback.
 */
data class FeedbackBean(val name: String, val value: Int)
