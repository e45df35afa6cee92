package com.privetia.app.ui.home;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards clicks to MessageActivity.onEmptyClick with the clicked view, keeping a strong
 * reference to the activity.
 */
public final class MessageActivityPrimaryClickListener implements View.OnClickListener {
    public final MessageActivity activity;

    public MessageActivityPrimaryClickListener(MessageActivity messageActivity) {
        ViewConfiguration.getPressedStateDuration();
        this.activity = messageActivity;
    }

    @Override
    public final void onClick(View view) {
        MessageActivity.onEmptyClick(this.activity, view);
        ViewConfiguration.getPressedStateDuration();
    }
}
