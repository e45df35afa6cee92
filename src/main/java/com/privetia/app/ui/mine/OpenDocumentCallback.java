/*
 * Activity-result callback that casts the result to Uri for MineFragment2.onSelectedUri; a non-Uri
 * value throws ClassCastException.
 */
package com.privetia.app.ui.mine;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class OpenDocumentCallback implements ActivityResultCallback {
    public OpenDocumentCallback() {
    }

    @Override
    public final void onActivityResult(Object obj) {
        MineFragment2.onSelectedUri((Uri) obj);
    }
}
