/*
 * Shows toast messages through one shared Toast, created lazily from the application context, so
 * each show call updates and reshows the same instance instead of building a new one. On API 25
 * only, the static initializer looks up the toast's internal TN object and its Handler field by
 * reflection. obtainToast then swaps that Handler for a FiexHandler wrapper, which catches and
 * prints exceptions thrown while toast messages are dispatched. Because the instance is shared, a
 * gravity set by showInCenter or the gravity overload stays in effect for later calls that do not
 * set one.
 */
package com.privetia.app.videolist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 吐司工具类
 */
public class ToastUtils {
    private static Toast cachedToast;
    /**
     * These reflected fields stay null on other API levels or if either lookup throws.
     */
    private static Field tnField;
    private static Field handlerField;

    static {
        // API 25 上替换 Toast 内部的 Handler，捕获其分发消息时抛出的异常
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void attachFixHandler(Toast toast) {
        try {
            // If the lookups failed, tnField is null and the resulting NullPointerException is
            // caught and printed below, leaving the toast's own Handler in place.
            Object tn = tnField.get(toast);
            Handler originHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new FiexHandler(originHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ShowToast")
    private static Toast obtainToast(Context context) {
        if(cachedToast == null) {
            // The cached toast outlives the caller, so it is built from the application context
            // rather than the passed one; the empty text is replaced by every show method before
            // showing.
            cachedToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1){
                attachFixHandler(cachedToast);
            }
        }

        return cachedToast;
    }

    public static void show(final Context context, final int resId) {
        show(context, resId, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final int resId, final int duration) {
        Toast toast = obtainToast(context);
        toast.setDuration(duration);
        toast.setText(resId);
        cachedToast.show();
    }

    public static void show(final Context context, final String info) {
        show(context, info, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final String info, final int duration) {
        Toast toast = obtainToast(context);
        toast.setDuration(duration);
        toast.setText(info);
        cachedToast.show();
    }

    public static void show(final Context context, final String info, final int gravity, final int duration) {
        Toast toast = obtainToast(context);
        toast.setDuration(duration);
        toast.setText(info);
        toast.setGravity(gravity, 0, 0);
        cachedToast.show();
    }

    public static void showInCenter(final Context context, final String info) {
        Toast toast = obtainToast(context);
        toast.setText(info);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static class FiexHandler extends Handler {
        private final Handler wrappedHandler;

        FiexHandler(Handler wrappedHandler) {
            this.wrappedHandler = wrappedHandler;
        }

        /**
         * super.dispatchMessage routes plain messages to handleMessage below, so the original
         * handler's work runs inside this try and its exceptions are only printed.
         */
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Delegates to the replaced handler so toast show and hide messages keep their original
         * handling.
         */
        @Override
        public void handleMessage(Message msg) {
            wrappedHandler.handleMessage(msg);
        }
    }
}
