package com.privetia.app.ui.player;

import java.util.Collections;

/**
 * Runnable whose body is VideoInfoFragment$createObserver$1.runPosted, called with the fragment
 * captured at construction.
 */
public final class VideoInfoFragmentRunnable implements Runnable {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentRunnable(VideoInfoFragment videoInfoFragment) {
        this.fragment = videoInfoFragment;
        Collections.emptyList();
    }

    @Override
    public final void run() {
        VideoInfoFragment$createObserver$1.runPosted(this.fragment);
        Collections.emptyList();
    }
}
