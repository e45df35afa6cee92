/*
 * Sends every click, with its view, to UploadSocialPostActivity.onBackNavClicked for the activity
 * captured at construction.
 */
package com.privetia.app.ui.social;

import android.view.View;

public final class UploadSocialPostClickListener implements View.OnClickListener {
    public final UploadSocialPostActivity activity;

    public UploadSocialPostClickListener(UploadSocialPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UploadSocialPostActivity.onBackNavClicked(this.activity, view);
    }
}
