/*
 * Holds a URL, a nullable name, a status, and a mutable latency defaulting to 0.
 */
package com.privetia.app.model

class DomainBean(
    val urlName: String?,
    val url: String,
    var latency: Long = 0,
    var status: Check,
)
