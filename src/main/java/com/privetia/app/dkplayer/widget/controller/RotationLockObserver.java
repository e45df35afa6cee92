/*
 * Watches the system auto-rotate setting and reports to an OrientationLockListener whether
 * rotation is locked. Each change notification rereads ACCELEROMETER_ROTATION through the stored
 * context and passes the result on. Nothing here registers the observer with a ContentResolver;
 * until a caller does, it receives nothing. onChange runs on the Handler given to the constructor.
 */
package com.privetia.app.dkplayer.widget.controller;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

public class RotationLockObserver extends ContentObserver {

    private final Context context;
    private final OrientationLockListener orientationLockListener;

    public RotationLockObserver(Handler handler, Context context, OrientationLockListener orientationLockListener) {
        super(handler);
        this.context = context;
        this.orientationLockListener = orientationLockListener;
    }

    /**
     * Reads the setting on every call and caches nothing.
     */
    private boolean isRotationLocked(Context context) {
        ContentResolver resolver = context.getContentResolver();
        try {
            int autoRotate = Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION);
            // 0表示锁定，1表示未锁定
            return autoRotate == 0;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // 获取不到锁定状态时视为未锁定
            return false;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // 方向锁的状态变化时，获取当前的方向锁状态
        boolean locked = isRotationLocked(context);
        // Called on every notification, even when the lock state has not changed.
        orientationLockListener.onOrientationLockChanged(locked); // 通知监听器
    }
}
