/*
 * Handles each signal it receives by doing nothing, since handle has an empty body.
 */
package system.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class ThreadSignalHandler implements SignalHandler {
    public ThreadSignalHandler() {
    }

    @Override
    public void handle(Signal signal) {
    }
}
