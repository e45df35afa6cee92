/*
 * Fades a view out over half a second and then hides it. Calls on a view that is already not
 * VISIBLE, or that already has a started animation, do nothing, so repeated calls don't restart
 * the fade.
 */
package com.privetia.app.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUilts {
    public AnimationUilts() {
    }

    /**
     * 淡出动画，结束后隐藏View
     */
    public static void fadeOut(final View view) {
        // An INVISIBLE or GONE view needs no fade, so the method returns at once.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        } else if (view.getAnimation() != null && view.getAnimation().hasStarted()) {
            return;
        } else {
            // Alpha goes from fully opaque (1) to fully transparent (0) over 500 ms.
            Animation amin = new AlphaAnimation(1, 0);
            amin.setDuration(500);
            amin.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // 如果动画没有被取消的话，就将View影藏掉
                    if (view.getAnimation() != null) {
                        // Without fillAfter, the view's alpha returns to 1 when the animation
                        // ends, so setting GONE is what keeps the view hidden.
                        view.setVisibility(View.GONE);
                    }
                }
            });
            view.startAnimation(amin);
        }

    }
}
