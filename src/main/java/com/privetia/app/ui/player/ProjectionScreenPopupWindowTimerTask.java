/*
 * Implements only Runnable, so it is scheduled like any Runnable; each run calls
 * ProjectionScreenPopupWindow$startTimer$1.tickOnce for the window bound at construction.
 */
package com.privetia.app.ui.player;


public final class ProjectionScreenPopupWindowTimerTask implements Runnable {
    public final ProjectionScreenPopupWindow popupWindow;

    public ProjectionScreenPopupWindowTimerTask(ProjectionScreenPopupWindow projectionScreenPopupWindow) {
        this.popupWindow = projectionScreenPopupWindow;
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow$startTimer$1.tickOnce(this.popupWindow);
    }
}
