/*
 * Click listener that passes each click and its view to DetailFeedbackWindow.onSubmitClick for the
 * window captured at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class DetailFeedbackWindowClickListener implements View.OnClickListener {
    public final DetailFeedbackWindow window;

    public DetailFeedbackWindowClickListener(DetailFeedbackWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        DetailFeedbackWindow.onSubmitClick(this.window, view);
    }
}
