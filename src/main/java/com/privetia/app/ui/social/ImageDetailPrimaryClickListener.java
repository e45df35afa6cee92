/*
 * Forwards each click and its view to ImageDetailActivity.onDownloadClick for the activity given
 * at construction, keeping no other state.
 */
package com.privetia.app.ui.social;

import android.view.View;


public final class ImageDetailPrimaryClickListener implements View.OnClickListener {
    public final ImageDetailActivity activity;

    public ImageDetailPrimaryClickListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageDetailActivity.onDownloadClick(this.activity, view);
    }
}
