/*
 * Hides the vertical player lock when an animation on it ends and resets its horizontal offset.
 * Unlike the bar listeners, this one resets translationX rather than translationY.
 */
package com.privetia.app.ui.player

import android.animation.Animator
import android.view.View
import com.privetia.app.databinding.ActivityPlayerLocal3Binding

class VerticalPlayerLockAnimatorListener(private val binding: ActivityPlayerLocal3Binding) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            binding.verticalPlayerLock.visibility = View.GONE
            // Zeroing translationX lets the lock reappear at its layout position when it is next
            // shown.
            binding.verticalPlayerLock.translationX = 0f
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
    }
