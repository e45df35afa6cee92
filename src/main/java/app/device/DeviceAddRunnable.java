/*
 * Stores a registry and a device, then on run passes both to a static helper of the registry
 * class, so the call happens on whichever thread runs this object.
 */
package app.device;

import com.android.cast.dlna.dmc.DeviceRegistryImpl;


import org.fourthline.cling.model.meta.Device;

public final class DeviceAddRunnable implements Runnable
{
    public final DeviceRegistryImpl registry;
    public final Device device;

    public DeviceAddRunnable(DeviceRegistryImpl registry, Device device)
    {
        this.registry = registry;
        this.device = device;
    }

    @Override
    public final void run()
    {
        DeviceRegistryImpl.a(registry, device);
    }
}
