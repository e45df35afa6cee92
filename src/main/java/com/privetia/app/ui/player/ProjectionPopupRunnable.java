package com.privetia.app.ui.player;

import android.os.Parcel;

/**
 * When run, calls ProjectionScreenPopupWindow.showConnected on the window captured at
 * construction, which stays referenced until then.
 */
public final class ProjectionPopupRunnable implements Runnable {
    public final ProjectionScreenPopupWindow projectionWindow;

    public ProjectionPopupRunnable(ProjectionScreenPopupWindow projectionWindow) {
        this.projectionWindow = projectionWindow;
        Parcel.obtain().recycle();
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow.showConnected(this.projectionWindow);
        Parcel.obtain().recycle();
    }
}
