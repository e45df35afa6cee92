/*
 * Deferred action bound to one ProjectionScreenPopupWindow; running it calls
 * ProjectionScreenPopupWindow$setListener$1.showSearchingState on that window, on whatever thread
 * executes the Runnable.
 */
package com.privetia.app.ui.player;


public final class ProjectionScreenPopupWindowRunnable implements Runnable {
    public final ProjectionScreenPopupWindow popupWindow;

    public ProjectionScreenPopupWindowRunnable(ProjectionScreenPopupWindow projectionScreenPopupWindow) {
        this.popupWindow = projectionScreenPopupWindow;
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow$setListener$1.showSearchingState(this.popupWindow);
    }
}
