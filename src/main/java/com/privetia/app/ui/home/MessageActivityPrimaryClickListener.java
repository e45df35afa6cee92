/*
 * Click listener that sends every click on its view, together with the stored activity, to the
 * static MessageActivity.onEmptyClick.
 */
package com.privetia.app.ui.home;

import android.view.View;

public final class MessageActivityPrimaryClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    public MessageActivityPrimaryClickListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void onClick(View view) {
        MessageActivity.onEmptyClick(this.activity, view);
    }
}
