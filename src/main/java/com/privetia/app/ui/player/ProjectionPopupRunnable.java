/*
 * When run, calls ProjectionScreenPopupWindow.showConnected on the window captured at
 * construction, so that call can be posted or scheduled as a Runnable.
 */
package com.privetia.app.ui.player;


public final class ProjectionPopupRunnable implements Runnable {
    public final ProjectionScreenPopupWindow projectionWindow;

    public ProjectionPopupRunnable(ProjectionScreenPopupWindow projectionWindow) {
        this.projectionWindow = projectionWindow;
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow.showConnected(this.projectionWindow);
    }
}
