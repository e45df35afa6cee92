/*
 * Runnable whose run method passes the held ThemeDetailActivity to the static runBackgroundUpdate
 * method of ThemeDetailActivity$loadPic$1.
 */
package com.privetia.app.ui.theme;


public final class ThemeDetailPicLoadTask implements java.lang.Runnable {
    public final ThemeDetailActivity activity;

    public ThemeDetailPicLoadTask(ThemeDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        ThemeDetailActivity$loadPic$1.runBackgroundUpdate(this.activity);
    }
}
