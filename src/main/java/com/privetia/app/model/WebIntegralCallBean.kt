package com.privetia.app.model

/**
 * Points balance sent by the points-mall page through the JS bridge.
 */
data class WebIntegralCallBean(val value: Int)
