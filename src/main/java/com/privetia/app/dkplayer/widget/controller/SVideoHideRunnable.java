/*
 * Runnable that holds one SVideoController and, when run, passes it to the static
 * SVideoController.showLoadingOf.
 */
package com.privetia.app.dkplayer.widget.controller;

public final class SVideoHideRunnable implements Runnable {
    public final SVideoController controller;

    public SVideoHideRunnable(SVideoController sVideoController) {
        this.controller = sVideoController;
    }

    @Override
    public final void run() {
        SVideoController.showLoadingOf(controller);
    }
}
