/*
 * Adapts the video title bar's back callback, so each onClickBack calls
 * SocialDetailActivity.finishOnBack with the activity captured at construction.
 */
package com.privetia.app.ui.social;


import xyz.doikki.videocontroller.component.STitleView;

public final class SocialDetailBackListener implements STitleView.TitleViewCallback {
    public final SocialDetailActivity activity;

    public SocialDetailBackListener(SocialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClickBack() {
        SocialDetailActivity.finishOnBack(this.activity);
    }
}
