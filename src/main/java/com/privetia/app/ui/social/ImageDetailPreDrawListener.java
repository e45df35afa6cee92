/*
 * Returns whatever ImageDetailActivity.startPostponedEnter gives for the bound activity; under
 * ViewTreeObserver's contract, returning false cancels the current drawing pass.
 */
package com.privetia.app.ui.social;

import android.view.ViewTreeObserver;

public final class ImageDetailPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ImageDetailActivity activity;

    public ImageDetailPreDrawListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        return ImageDetailActivity.startPostponedEnter(this.activity);
    }
}
