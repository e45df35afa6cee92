/*
 * Runnable that captures a domain item, a start-time holder and row views, and when run passes
 * them all to RouterAdapterConvert2.onFailureUpdate.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privetia.app.model.DomainBean
import kotlin.jvm.internal.Ref

class ConvertStageOneTask(
    val domain: DomainBean,
    val startTime: Ref.LongRef,
    val progressBar: ProgressBar,
    val titleView: TextView,
    val coverView: ImageView,
    val adapter: RouterAdapter
) : Runnable {
    override fun run() {
        // startTime is a Ref.LongRef, so every task built with the same holder shares one mutable
        // value.
        RouterAdapterConvert2.onFailureUpdate(
            domain,
            startTime, progressBar, titleView, coverView, adapter
        )
    }
}
