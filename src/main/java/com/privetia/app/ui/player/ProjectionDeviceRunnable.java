/*
 * Runnable wrapping a Cling Device; when run, it hands that device to the static
 * ProjectionScreenPopupWindow$setListener$1.logRemoval.
 */
package com.privetia.app.ui.player;


import org.fourthline.cling.model.meta.Device;

public final class ProjectionDeviceRunnable implements Runnable {
    public final Device device;

    public ProjectionDeviceRunnable(Device device) {
        this.device = device;
    }

    @Override
    public final void run() {
        ProjectionScreenPopupWindow$setListener$1.logRemoval(this.device);
    }
}
