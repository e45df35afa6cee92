/*
 * Implements Runnable so the step can be posted and run later; running it passes the stored popup
 * window to ProjectionScreenPopupWindow$setListener$1.showDeviceList.
 */
package com.privetia.app.ui.player;


public final class ProjectionScreenPopupWindowVelocityTask implements Runnable {
    public final ProjectionScreenPopupWindow popupWindow;

    public ProjectionScreenPopupWindowVelocityTask(ProjectionScreenPopupWindow projectionScreenPopupWindow) {
        this.popupWindow = projectionScreenPopupWindow;
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow$setListener$1.showDeviceList(this.popupWindow);
    }
}
