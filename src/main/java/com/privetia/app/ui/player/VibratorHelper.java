/*
 * Static wrapper that plays the given VibrationEffect on the supplied Vibrator.
 */
package com.privetia.app.ui.player;

import android.os.VibrationEffect;
import android.os.Vibrator;


public final class VibratorHelper {
    public static void vibrate(Vibrator vibrator, VibrationEffect effect) {
        vibrator.vibrate(effect);
    }
}
