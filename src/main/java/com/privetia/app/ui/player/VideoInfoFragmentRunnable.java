/*
 * Runnable holding one VideoInfoFragment. Running it calls
 * VideoInfoFragment$createObserver$1.runPosted with only that fragment.
 */
package com.privetia.app.ui.player;


public final class VideoInfoFragmentRunnable implements Runnable {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentRunnable(VideoInfoFragment videoInfoFragment) {
        this.fragment = videoInfoFragment;
    }

    @Override
    public final void run() {
        VideoInfoFragment$createObserver$1.runPosted(this.fragment);
    }
}
