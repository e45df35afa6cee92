// Stand-in for Google datatransport (com.google.android.datatransport): told when an event was scheduled (null) or failed.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
