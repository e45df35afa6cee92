/*
 * Filter options for one content type, read by Gson.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps type_id, type_name and the Kotlin keyword class onto these names; area, lang
 * and year keep their JSON names.
 */
data class ScreenBean(@SerializedName("type_id") val typeId:Int,  @SerializedName("type_name") val typeName:String,
                      @SerializedName("class") val type:List<String>, val area:List<String>, val lang:List<String>,
                      val year:List<String>){

    override fun toString(): String {
        return "ScreenBean(typeId=$typeId, typeName=$typeName, type=$type, area=$area, lang=$lang, year=$year)"
    }
}
