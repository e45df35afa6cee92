/*
 * A Gson-mapped data class whose nullable type and url default to empty strings.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName

data class SocialLoginBean(
    @SerializedName("type") var type: String? = "",
    @SerializedName("url") var url: String? = ""
)
