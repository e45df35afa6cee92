// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): a receiver (TV box) description.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String name;
    private String uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** Only the stand-in receiver is on this network. */
    public boolean isOnLine() {
        return com.hpplay.sdk.source.api.StandInReceiver.UID.equals(uid);
    }

    public boolean isConnect() {
        return isOnLine() && com.hpplay.sdk.source.api.StandInReceiver.isConnected();
    }
}
