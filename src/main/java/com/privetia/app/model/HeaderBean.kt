/*
 * Key and value pair that Gson can fill and Java can serialize.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON field named val into value.
 */
data class HeaderBean(val key: String, @SerializedName("val") val value: String) : Serializable {
}
