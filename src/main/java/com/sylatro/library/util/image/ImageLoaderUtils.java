package com.sylatro.library.util.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * 判断 Activity 是否 Destroy
     *
     * @param activity activity
     * @return true Destroy 了，否则 false
     */
    private static boolean isActivityInvalid(Activity activity) {
        if (activity == null) {
            return true;
        }

        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 判断 Context 是否可用于请求
     *
     * @param context context
     * @return true 未 Destroy，否则 false
     */
    public static boolean assertValidRequest(Context context) {
        // A finishing or destroyed Activity is rejected, because Glide refuses requests for a
        // destroyed Activity.
        if (context instanceof Activity) {
            return !isActivityInvalid((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped. An Activity nested deeper is not checked.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isActivityInvalid((Activity) contextWrapper.getBaseContext());
            }
        }
        // Application and other non-Activity contexts always count as valid.
        return true;
    }
}
