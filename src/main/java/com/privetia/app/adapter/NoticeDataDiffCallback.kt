package com.privetia.app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.privetia.app.model.NoticeData

/** Diff of two announcement tab lists: the same tab by id, the same contents by equals. */
class NoticeDataDiffCallback(private val oldList: List<NoticeData>, private val newList: List<NoticeData>) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
