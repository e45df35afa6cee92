/*
 * Click listener capturing a boolean, a VideoPlayerLocalActivity4 and a SeekBar. Each click passes
 * all three, plus the clicked view, to VideoPlayerLocalActivity4.onSeekClick.
 */
package com.privetia.app.ui.player;

import android.view.View;
import android.widget.SeekBar;


public final class VideoPlayerLocalActivity4SeekClickListener implements View.OnClickListener {
    /**
     * Set once per instance, so listeners that share the activity and SeekBar differ only by this
     * value.
     */
    public final boolean flag;
    public final VideoPlayerLocalActivity4 activity;
    public final SeekBar seekBar;

    public VideoPlayerLocalActivity4SeekClickListener(boolean flag, VideoPlayerLocalActivity4 videoPlayerLocalActivity4, SeekBar seekBar) {
        this.flag = flag;
        this.activity = videoPlayerLocalActivity4;
        this.seekBar = seekBar;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onSeekClick(this.flag, this.activity, this.seekBar, view);
    }
}
