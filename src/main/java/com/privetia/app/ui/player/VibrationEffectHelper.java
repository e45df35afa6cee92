/*
 * Static wrapper around VibrationEffect.createOneShot, taking a duration in milliseconds and an
 * amplitude.
 */
package com.privetia.app.ui.player;

import android.os.VibrationEffect;

public final class VibrationEffectHelper {
    public static VibrationEffect createOneShot(long milliseconds, int amplitude) {
        return VibrationEffect.createOneShot(milliseconds, amplitude);
    }
}
