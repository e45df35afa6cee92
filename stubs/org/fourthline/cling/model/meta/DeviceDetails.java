// Stand-in for Cling (org.fourthline.cling, UPnP): DeviceDetails, the names a device announces.
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private final String friendlyName;
    private final String serialNumber;

    public DeviceDetails(String friendlyName, String serialNumber) {
        this.friendlyName = friendlyName;
        this.serialNumber = serialNumber;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
