/*
 * Passes every click, with its view, to ImageDetailActivity.onBackClick for the activity captured
 * when the listener was built.
 */
package com.privetia.app.ui.social;

import android.view.View;

public final class ImageDetailClickListener implements View.OnClickListener {
    public final ImageDetailActivity activity;

    public ImageDetailClickListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageDetailActivity.onBackClick(this.activity, view);
    }
}
