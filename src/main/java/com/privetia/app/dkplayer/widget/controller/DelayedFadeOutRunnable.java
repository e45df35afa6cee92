/*
 * Runnable that, when run, hands the stored view to StandardVideoController.fadeOutAndClearFlag,
 * which fades it out and clears the lock-toast guard; scheduleHide posts it after 1000 ms.
 */
package com.privetia.app.dkplayer.widget.controller;

import android.view.View;

public final class DelayedFadeOutRunnable implements Runnable {
    public final StandardVideoController controller;
    public final View view;

    public DelayedFadeOutRunnable(StandardVideoController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final void run() {
        StandardVideoController.fadeOutAndClearFlag(controller, view);
    }
}
