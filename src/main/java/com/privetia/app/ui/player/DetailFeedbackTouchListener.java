/*
 * Routes touch events to DetailFeedbackWindow.onOutsideTouch, passing the window captured at
 * construction along with the touched view and the event.
 */
package com.privetia.app.ui.player;

import android.view.MotionEvent;
import android.view.View;


public final class DetailFeedbackTouchListener implements View.OnTouchListener {
    public final DetailFeedbackWindow window;

    public DetailFeedbackTouchListener(DetailFeedbackWindow window) {
        this.window = window;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The static handler's boolean is returned unchanged, so that handler decides whether
        // Android treats the touch as consumed.
        return DetailFeedbackWindow.onOutsideTouch(this.window, view, motionEvent);
    }
 }
