// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): the one receiver (TV) on this host's network.
// It is found by DLNACastManager.search(), accepts a connection and keeps the state of what it plays
// (url, position, playing or paused), which LelinkSourceSDK reports to the app's listeners.
package com.hpplay.sdk.source.api;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;

public final class StandInReceiver {
    public static final String NAME = "Living Room TV";
    public static final String UID = "stand-in-receiver-1";
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Device<?, ?, ?> DEVICE =
            new Device(new DeviceIdentity(new UDN("uuid:" + UID)), new DeviceDetails(NAME, UID));

    /** What the receiver holds: the connection, the media and where it is in it. */
    static boolean connected;
    static String url;
    static boolean playing;
    static long position;

    private StandInReceiver() {
    }

    public static boolean isConnected() {
        return connected;
    }

    public static String getUrl() {
        return url;
    }

    public static boolean isPlaying() {
        return playing;
    }

    public static long getPosition() {
        return position;
    }

    static boolean is(String uid) {
        return UID.equals(uid);
    }
}
