// Stand-in for Google datatransport (com.google.android.datatransport.runtime.scheduling.DefaultScheduler),
// under the renamed static members the app's helpers call: a() schedules an event and reports to the
// callback, b() is the critical section that stores it. Events are kept in memory; nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.List;

public class DefaultScheduler {
    private final SynchronizationGuard guard = new SynchronizationGuard();
    private final List<Object[]> store = new ArrayList<>();

    public static void a(DefaultScheduler scheduler, TransportContext transportContext,
                         TransportScheduleCallback callback, EventInternal event) {
        try {
            scheduler.guard.runCriticalSection(() -> b(scheduler, transportContext, event));
            callback.onSchedule(null);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }

    public static Object b(DefaultScheduler scheduler, TransportContext transportContext, EventInternal event) {
        synchronized (scheduler.store) {
            scheduler.store.add(new Object[]{transportContext, event});
        }
        return null;
    }
}
