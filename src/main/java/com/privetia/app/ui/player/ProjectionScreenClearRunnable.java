/*
 * Running it invokes ProjectionScreenPopupWindow.refreshCastingState for the window supplied at
 * construction; it keeps no other state.
 */
package com.privetia.app.ui.player;


public final class ProjectionScreenClearRunnable implements Runnable {
    public final ProjectionScreenPopupWindow window;

    public ProjectionScreenClearRunnable(ProjectionScreenPopupWindow window) {
        this.window = window;
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow.refreshCastingState(this.window);
    }
}
