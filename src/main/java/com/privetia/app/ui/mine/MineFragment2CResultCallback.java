/*
 * Activity-result callback that casts the result to Uri for MineFragment2.onPickedUri; null passes
 * the cast, a non-Uri value throws ClassCastException.
 */
package com.privetia.app.ui.mine;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;


public final class MineFragment2CResultCallback implements ActivityResultCallback {
    public MineFragment2CResultCallback() {
    }

    @Override
    public final void onActivityResult(Object obj) {
        MineFragment2.onPickedUri((Uri) obj);
    }
}
