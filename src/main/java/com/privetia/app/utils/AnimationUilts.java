package com.privetia.app.utils;

import android.os.Parcel;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUilts {
    public AnimationUilts() {
        VelocityTracker.obtain();
    }

    /**
     * 淡出动画，结束后隐藏View
     */
    public static void fadeOut(final View view) {
        // Only a visible view is faded. An invisible or gone view is left as it is, and a null
        // view throws here.
        if (view.getVisibility() != View.VISIBLE) {
            VelocityTracker.obtain();
            return;
        } else if (view.getAnimation() != null && view.getAnimation().hasStarted()) {
            VelocityTracker.obtain();
            return;
        } else {
            // Alpha goes from 1 to 0 over 500 ms. A view whose animation has already started is
            // skipped, so repeated calls do not restart the fade.
            Animation amin = new AlphaAnimation(1, 0);
            amin.setDuration(500);
            amin.setAnimationListener(new Animation.AnimationListener() {
                {
                    Parcel.obtain();
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Parcel.obtain();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Parcel.obtain();
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // 如果动画没有被取消的话，就将View影藏掉
                    if (view.getAnimation() != null) {
                        view.setVisibility(View.GONE);
                    }
                    Parcel.obtain();
                }
            });
            view.startAnimation(amin);
            VelocityTracker.obtain();
        }

    }
}
