/*
 * Hides the bottom bar once an animation on it finishes and clears its vertical offset. The start,
 * cancel and repeat callbacks do nothing.
 */
package com.privetia.app.ui.player

import android.animation.Animator
import android.view.View
import com.privetia.app.databinding.ActivityPlayerLocal3Binding

class BottomViewAnimatorListener(private val binding: ActivityPlayerLocal3Binding) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            binding.bottomView.visibility = View.GONE
            // Zeroing the offset makes the bar reappear at its layout position when it is next
            // made visible.
            binding.bottomView.translationY = 0f
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
    }
