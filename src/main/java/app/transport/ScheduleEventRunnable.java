/*
 * Bundles a scheduler, a transport context, a schedule callback and an event so that scheduling
 * can be handed to any executor as a plain Runnable. When run, it forwards all four in field order
 * to a static scheduler helper. The callback is never called here; it is only passed through.
 */
package app.transport;


import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

public final class ScheduleEventRunnable implements Runnable
{
    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final TransportScheduleCallback callback;
    public final EventInternal event;

    public ScheduleEventRunnable(final DefaultScheduler scheduler,
                                 final TransportContext transportContext,
                                 final TransportScheduleCallback callback,
                                 final EventInternal event)
    {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run()
    {
        DefaultScheduler.a(scheduler, transportContext, callback, event);
    }
}
