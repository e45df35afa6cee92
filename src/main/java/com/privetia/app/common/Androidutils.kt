/*
 * Makes a ViewPager2 need a longer drag before paging by reaching its private RecyclerView through
 * reflection and enlarging that view's touch slop.
 */
package com.privetia.app.common

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 降低 ViewPager2 的拖动灵敏度：通过反射把内部 RecyclerView 的 mTouchSlop 放大为三倍
 */
fun ViewPager2.reduceDragSensitivity() {
    // getDeclaredField throws NoSuchFieldException if the private field name is not present.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // A slop of 8 px becomes 24 px; calling this twice makes it 72 px.
    touchSlopField.set(recyclerView, touchSlop * 3)
}
