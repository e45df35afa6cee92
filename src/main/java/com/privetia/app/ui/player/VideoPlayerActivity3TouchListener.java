/*
 * Forwards touch events to VideoPlayerActivity3.onViewTouch and returns its result to the view
 * system.
 */
package com.privetia.app.ui.player;

import android.view.MotionEvent;
import android.view.View;

public final class VideoPlayerActivity3TouchListener implements View.OnTouchListener {
    public final VideoPlayerActivity3 activity;

    public VideoPlayerActivity3TouchListener(VideoPlayerActivity3 videoPlayerActivity3) {
        this.activity = videoPlayerActivity3;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event, so the view's own touch handling is skipped.
        // Returning false lets that handling proceed.
        return VideoPlayerActivity3.onViewTouch(this.activity, view, motionEvent);
    }
}
