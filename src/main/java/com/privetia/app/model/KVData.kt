/*
 * Gson maps the JSON key "class" onto classname, since class is reserved in Kotlin.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName

data class KVData(
    @SerializedName("class")
    val classname: String
)
