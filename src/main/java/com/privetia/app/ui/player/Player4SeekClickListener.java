/*
 * Click listener that freezes a flag, an activity and a SeekBar at construction and passes all
 * three, plus the clicked view, to VideoPlayerActivity4.onSeekClick.
 */
package com.privetia.app.ui.player;

import android.view.View;
import android.widget.SeekBar;


public final class Player4SeekClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;
    public final boolean enabled;
    public final SeekBar seekBar;

    /**
     * The argument order (enabled, activity, seekBar) differs from the field order but matches the
     * order that onSeekClick receives.
     */
    public Player4SeekClickListener(boolean enabled, VideoPlayerActivity4 activity, SeekBar seekBar) {
        this.enabled = enabled;
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4.onSeekClick(this.enabled, this.activity, this.seekBar, view);
    }
}
