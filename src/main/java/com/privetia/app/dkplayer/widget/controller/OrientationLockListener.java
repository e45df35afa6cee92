package com.privetia.app.dkplayer.widget.controller;

/**
 * Told by RotationLockObserver whenever the system auto-rotate lock changes.
 */
public interface OrientationLockListener {
    void onOrientationLockChanged(boolean isLock);
}
