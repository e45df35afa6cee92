// Stand-in for the DLNA cast library (com.android.cast.dlna): DLNACastManager. There is no UPnP stack here: a
// search finds the one stand-in receiver (StandInReceiver) and announces it through the registry, on
// the main thread, as the library's registry listener would; a listener registered later is told about
// the devices already known.
package com.android.cast.dlna.dmc;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.api.StandInReceiver;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

public final class DLNACastManager {
    private static final DeviceRegistryImpl registry = new DeviceRegistryImpl();

    public static void search() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Device<?, ?, ?> device = StandInReceiver.DEVICE;
            synchronized (registry.devices) {
                if (registry.devices.contains(device)) {
                    return;
                }
            }
            DeviceRegistryImpl.a(registry, device);
        });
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
