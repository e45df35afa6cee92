/*
 * Hides the window controller when an animation on it ends and clears its vertical offset. A
 * cancelled animation is also covered, because Animator.cancel calls onAnimationEnd as well.
 */
package com.privetia.app.ui.player

import android.animation.Animator
import android.view.View
import com.privetia.app.databinding.ActivityPlayerLocal3Binding

class WindowControllerAnimatorListener(private val binding: ActivityPlayerLocal3Binding) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            binding.windowControllerView.visibility = View.GONE
            // The offset is reset so the controller shows at its layout position the next time it
            // becomes visible.
            binding.windowControllerView.translationY = 0f
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
    }
