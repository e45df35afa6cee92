/*
 * Forwards touch events to VideoPlayerLocalActivity3.onViewTouch and hands its boolean back to the
 * view system.
 */
package com.privetia.app.ui.player;

import android.view.MotionEvent;
import android.view.View;

public final class VideoPlayerLocalActivity3TouchListener implements View.OnTouchListener {
    public final VideoPlayerLocalActivity3 activity;

    public VideoPlayerLocalActivity3TouchListener(VideoPlayerLocalActivity3 videoPlayerLocalActivity3) {
        this.activity = videoPlayerLocalActivity3;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A true result consumes the event, so the view's own touch handling is skipped. A false
        // result lets that handling run.
        return VideoPlayerLocalActivity3.onViewTouch(this.activity, view, motionEvent);
    }
}
