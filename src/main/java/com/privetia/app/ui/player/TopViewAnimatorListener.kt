/*
 * Hides the top bar when an animation on it ends and puts its vertical offset back to zero. The
 * other callbacks are left empty.
 */
package com.privetia.app.ui.player

import android.animation.Animator
import android.view.View
import com.privetia.app.databinding.ActivityPlayerLocal3Binding

class TopViewAnimatorListener(private val binding: ActivityPlayerLocal3Binding) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            binding.topView.visibility = View.GONE
            // Without this reset, the bar would reappear shifted by the offset the animation left
            // behind.
            binding.topView.translationY = 0f
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationRepeat(animation: Animator) {
        }
    }
