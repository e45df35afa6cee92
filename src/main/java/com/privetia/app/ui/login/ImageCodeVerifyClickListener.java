/*
 * Click handler that forwards the clicked view and the held ImageCodeVerifyPop, kept in a field
 * named activity, to ImageCodeVerifyPop.onRefreshClick.
 */
package com.privetia.app.ui.login;

import android.view.View;

public final class ImageCodeVerifyClickListener implements View.OnClickListener {
    public final ImageCodeVerifyPop activity;

    public ImageCodeVerifyClickListener(ImageCodeVerifyPop activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ImageCodeVerifyPop.onRefreshClick(activity, it);
    }
}
