/*
 * Gson maps the JSON keys type_id and item onto id and name, and name may be null.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName

data class RecommendItemBean(@SerializedName("type_id")val id:Int, @SerializedName("item")val name:String?=null , val list: List<VideoBean>)
