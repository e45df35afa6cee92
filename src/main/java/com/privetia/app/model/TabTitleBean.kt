/*
 * Tab title model filled by Gson.
 */
package com.privetia.app.model

import com.google.gson.annotations.SerializedName

class TabTitleBean {
    /**
     * Gson reads this from either "id" or "tag_id", and it stays -1 when neither is present.
     */
    @SerializedName(value = "id", alternate = ["tag_id"])
    var id = -1//分类id
    var name:String = ""
    var isSutableForChild = true
}
