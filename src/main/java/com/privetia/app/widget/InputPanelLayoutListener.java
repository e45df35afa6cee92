/*
 * Global-layout listener that calls the static InputPanelView.onGlobalLayoutChanged with the panel
 * captured at construction after each layout pass of the view tree.
 */
package com.privetia.app.widget;

import android.view.ViewTreeObserver;

public final class InputPanelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InputPanelView panel;

    public InputPanelLayoutListener(InputPanelView panel) {
        this.panel = panel;
    }

    @Override
    public final void onGlobalLayout() {
        InputPanelView.onGlobalLayoutChanged(panel);
    }
}
