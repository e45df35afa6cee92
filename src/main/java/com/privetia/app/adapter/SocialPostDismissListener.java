/*
 * On dialog dismissal, calls SocialPostLoadMoreAdapter.onLoginDismissed with the dismissed dialog;
 * the listener holds no state.
 */
package com.privetia.app.adapter;

import android.content.DialogInterface;

public final class SocialPostDismissListener implements DialogInterface.OnDismissListener {
    public SocialPostDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SocialPostLoadMoreAdapter.onLoginDismissed(dialog);
    }
}
