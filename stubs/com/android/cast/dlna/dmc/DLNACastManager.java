// Stand-in for the DLNA cast library (com.android.cast.dlna): DLNACastManager. There is no UPnP stack here, so a
// search finds no device; a listener registered later is told about the devices already known (none).
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

public final class DLNACastManager {
    private static final DeviceRegistryImpl registry = new DeviceRegistryImpl();

    public static void search() {
    }

    public static void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (listener == null || registry.listeners.contains(listener)) {
            return;
        }
        registry.listeners.add(listener);
        List<Device<?, ?, ?>> known;
        synchronized (registry.devices) {
            known = new ArrayList<>(registry.devices);
        }
        for (Device<?, ?, ?> device : known) {
            listener.onDeviceAdded(device);
        }
    }

    public static void unregisterListener(OnDeviceRegistryListener listener) {
        registry.listeners.remove(listener);
    }
}
