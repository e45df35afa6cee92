package com.privetia.app.ui.player;

import java.util.concurrent.Executors;

/**
 * Lets showSearchingState be posted for later, against the popup captured now.
 */
public final class ProjectionScreenPopupWindowRunnable implements Runnable {
    public final ProjectionScreenPopupWindow popupWindow;

    public ProjectionScreenPopupWindowRunnable(ProjectionScreenPopupWindow projectionScreenPopupWindow) {
        this.popupWindow = projectionScreenPopupWindow;
        Executors.defaultThreadFactory();
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow$setListener$1.showSearchingState(this.popupWindow);
        Executors.defaultThreadFactory();
    }
}
