/*
 * When run, calls ProjectionScreenPopupWindow.showSelectDevice with the window captured at
 * construction; nothing else is held.
 */
package com.privetia.app.ui.player;

public final class ProjectionScreenRunnable implements Runnable {
    public final ProjectionScreenPopupWindow window;

    public ProjectionScreenRunnable(ProjectionScreenPopupWindow window) {
        this.window = window;
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow.showSelectDevice(this.window);
    }
}
