/*
 * Touch listener bound to one ScreenSelectDialog that delegates each touch to the static
 * handleTouch and returns its result, which decides whether the event is consumed.
 */
package com.privetia.app.widget.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class ScreenSelectTouchListener implements View.OnTouchListener {
    public final ScreenSelectDialog screenSelectDialog;

    public ScreenSelectTouchListener(ScreenSelectDialog screenSelectDialog) {
        this.screenSelectDialog = screenSelectDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return ScreenSelectDialog.handleTouch(this.screenSelectDialog, view, event);
    }
}
