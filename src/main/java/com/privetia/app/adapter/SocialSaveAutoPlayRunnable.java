/*
 * Runnable that, when run, calls SocialSaveLoadMoreAdapter$setupAutoPlayListener$1.onAutoPlayIdle
 * with the SocialSaveLoadMoreAdapter it was created with.
 */
package com.privetia.app.adapter;

public final class SocialSaveAutoPlayRunnable implements Runnable {
    public final SocialSaveLoadMoreAdapter adapter;

    public SocialSaveAutoPlayRunnable(SocialSaveLoadMoreAdapter socialSaveLoadMoreAdapter) {
        this.adapter = socialSaveLoadMoreAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SocialSaveLoadMoreAdapter$setupAutoPlayListener$1.onAutoPlayIdle(this.adapter);
    }
}
