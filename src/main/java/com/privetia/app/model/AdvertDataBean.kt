/*
 * Holds one image string and one url string, both required and non-null.
 */
package com.privetia.app.model

data class AdvertDataBean(
    val image: String,
    val url: String
)
