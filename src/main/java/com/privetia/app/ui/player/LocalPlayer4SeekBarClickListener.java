/*
 * Carries a flag, the activity and a SeekBar into a click handler, forwarding all three plus the
 * clicked view to VideoPlayerLocalActivity4.onSeekBarSkipClick.
 */
package com.privetia.app.ui.player;

import android.view.View;
import android.widget.SeekBar;

public final class LocalPlayer4SeekBarClickListener implements View.OnClickListener {
    /**
     * Captured once at construction; later changes to whatever produced the flag do not reach this
     * listener.
     */
    public final boolean enabled;
    public final VideoPlayerLocalActivity4 activity;
    public final SeekBar seekBar;

    public LocalPlayer4SeekBarClickListener(boolean enabled, VideoPlayerLocalActivity4 activity, SeekBar seekBar) {
        this.enabled = enabled;
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerLocalActivity4.onSeekBarSkipClick(this.enabled, this.activity, this.seekBar, view);
    }
 }
