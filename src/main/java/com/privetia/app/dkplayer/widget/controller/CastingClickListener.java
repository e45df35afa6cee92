package com.privetia.app.dkplayer.widget.controller;

import android.view.View;

/**
 * A tap on the casting layer shows or hides the controls, as a tap on the video does.
 */
public class CastingClickListener implements View.OnClickListener {
    private final StandardVideoController controller;

    public CastingClickListener(StandardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller.isShowing()) controller.hide(); else controller.show();
    }
}
