/*
 * Runnable whose run() calls ProjectionScreenPopupWindow.showPushingLayout on the popup captured
 * at construction; that call is its only action.
 */
package com.privetia.app.ui.player;

public final class ProjectionCloseRunnable implements Runnable {
    public final ProjectionScreenPopupWindow popup;

    public ProjectionCloseRunnable(ProjectionScreenPopupWindow projectionScreenPopupWindow) {
        this.popup = projectionScreenPopupWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProjectionScreenPopupWindow.showPushingLayout(this.popup);
    }
}
