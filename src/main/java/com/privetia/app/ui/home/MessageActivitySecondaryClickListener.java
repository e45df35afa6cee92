/*
 * Click listener that forwards the clicked view and the stored MessageActivity to the static
 * MessageActivity.onAdsClick and does nothing else.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class MessageActivitySecondaryClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    public MessageActivitySecondaryClickListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void onClick(View view) {
        MessageActivity.onAdsClick(this.activity, view);
    }
}
