/*
 * List row that holds either title strings or videos, with its constructor type reused as the
 * adapter item type.
 */
package com.privetia.app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable
import java.util.ArrayList

class RankBean(type: Int) : Serializable, MultiItemEntity {

    companion object {
        const val TYPE_TITLE = 0x0065
        const val TYPE_VIDEO = 0x0066
    }

    val type: Int

    init {
        this.type = type
    }


    /**
     * Returns the constructor value unchanged, so a multi-type adapter can pick a layout for each
     * row.
     */
    override val itemType: Int get() {
        return type
    }

    var mTypeDatas:MutableList<String> = ArrayList<String>()

    var mVideoDatas : MutableList<VideoBean> = ArrayList<VideoBean>()
}
