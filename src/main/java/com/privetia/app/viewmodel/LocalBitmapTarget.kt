/*
 * Glide target that hands a loaded bitmap to the callback, or hands it null when loading fails.
 */
package com.privetia.app.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class LocalBitmapTarget(
        private val callback: (Bitmap?) -> Unit
): SimpleTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Callers must treat null as the failure signal.
        callback(null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The transition is ignored, so the bitmap is delivered as soon as it is ready.
        callback(resource)
    }
}
