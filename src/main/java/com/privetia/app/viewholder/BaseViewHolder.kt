/*
 * Base for RecyclerView row holders that fill their views from one item of type T through
 * bindData.
 */
package com.privetia.app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base Object for ViewHolder
 */
abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindData(data: T)

    var mData: T? = null

}
