// Stand-in for the DLNA cast library (com.android.cast.dlna): the registry that hands device changes to the listeners,
// under the renamed static members the app's helpers call: a() announces an added device, b() a removed one.
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceRegistryImpl {
    final List<OnDeviceRegistryListener> listeners = new CopyOnWriteArrayList<>();
    final List<Device<?, ?, ?>> devices = new ArrayList<>();

    public static void a(DeviceRegistryImpl registry, Device device) {
        synchronized (registry.devices) {
            registry.devices.add(device);
        }
        for (OnDeviceRegistryListener listener : registry.listeners) {
            listener.onDeviceAdded(device);
        }
    }

    public static void b(DeviceRegistryImpl registry, Device device) {
        synchronized (registry.devices) {
            registry.devices.remove(device);
        }
        for (OnDeviceRegistryListener listener : registry.listeners) {
            listener.onDeviceRemoved(device);
        }
    }
}
