/*
 * Hides the fullscreen controller once an animation on it finishes and resets its vertical offset.
 * Cancel needs no handling here because Animator.cancel also calls onAnimationEnd.
 */
package com.privetia.app.ui.player

import android.animation.Animator
import android.view.View
import com.privetia.app.databinding.ActivityPlayerLocal3Binding

class FullscreenControllerAnimatorListener(private val binding: ActivityPlayerLocal3Binding) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            binding.fullscreenControllerView.visibility = View.GONE
            // With the offset at zero, the controller appears at its layout position when it is
            // shown again.
            binding.fullscreenControllerView.translationY = 0f
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
    }
