/*
 * Runnable that captures a domain item, a start-time holder and row views, and when run passes
 * them all to RouterAdapterConvert2.onResponseUpdate.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.privetia.app.model.DomainBean
import kotlin.jvm.internal.Ref

class ConvertStageTwoTask(
    val domain: DomainBean,
    val startTime: Ref.LongRef,
    val progressBar: ProgressBar,
    val titleView: TextView,
    val coverView: ImageView,
    val adapter: RouterAdapter
)
    : Runnable {

    override fun run() {
        // The arguments are handed on in the same order ConvertStageOneTask uses, differing only
        // in the target method.
        RouterAdapterConvert2.onResponseUpdate(
            domain,
            startTime, progressBar, titleView, coverView, adapter
        )
    }
}
