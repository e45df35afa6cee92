/*
 * Adapts a scheduler, a transport context and an event to the critical-section interface of the
 * transport runtime's SynchronizationGuard. When the guard calls execute, all three go in that
 * order to a static scheduler helper, and its result is returned unchanged, so the guard's caller
 * receives that value.
 */
package app.transport;


import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleCriticalSection implements SynchronizationGuard.CriticalSection
{
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public ScheduleCriticalSection(final DefaultScheduler scheduler,
                                   final TransportContext transportContext,
                                   final EventInternal event)
    {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final Object execute()
    {
        return DefaultScheduler.b(scheduler, transportContext, event);
    }
}
