/*
 * Click handler that captures an ImageCodeVerifyPop and a TextView at construction and, on each
 * click, passes both plus the clicked view to ImageCodeVerifyPop.onSubmitClick.
 */
package com.privetia.app.ui.login;

import android.view.View;
import android.widget.TextView;

public final class ImageCodeVerifyRefreshClickListener implements View.OnClickListener {
    public final ImageCodeVerifyPop activity;
    public final TextView textView;

    public ImageCodeVerifyRefreshClickListener(ImageCodeVerifyPop activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View it) {
        ImageCodeVerifyPop.onSubmitClick(activity, textView, it);
    }
}
