// Stand-in for Google datatransport (com.google.android.datatransport.runtime): one event to send.
package com.google.android.datatransport.runtime;

public final class EventInternal {
    private final String transportName;
    private final byte[] payload;

    public EventInternal(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "EventInternal(" + transportName + ", " + (payload == null ? 0 : payload.length) + " bytes)";
    }
}
