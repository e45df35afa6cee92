/*
 * Generic list adapter that keeps a list of items and asks each holder's bindData to draw the item
 * at its position. Callers replace the whole list and choose between a full refresh and a
 * single-item refresh.
 */
package com.privetia.app.adapter

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.viewholder.BaseViewHolder
import java.util.ArrayList

abstract class BaseAdapter<T : BaseViewHolder<W>, W> : RecyclerView.Adapter<T>() {
    private var mDataList: List<W> = ArrayList()

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        holder.bindData(mDataList[position])
    }

    fun setData(data: List<W>) {
        Log.d("test_data", "data size = ${data.size} $data")
        // The caller's list is kept as given, not copied, so any later changes to it appear on the
        // next bind.
        mDataList = data
        notifyDataSetChanged()
    }
    
    fun setData(data: List<W>, position: Int) {
        Log.d("test_data", "data size = ${data.size} $data")
        mDataList = data
        // Only this position is redrawn, so the new list must match the old one in size and in
        // every other item, or rows go stale.
        notifyItemChanged(position)
    }

    /**
     * Does the same as the two-argument setData, but without the log line.
     */
    fun updateData(data: List<W>, position: Int) {
        mDataList = data
        notifyItemChanged(position)
    }
}
