/*
 * Returns whole seconds via getSeconds and drops the nanoseconds, so 1.9 seconds gives 1.
 */
package util.time;


import java.time.Duration;

public final class DurationSeconds {
    public static long toSeconds(Duration duration) {
        return duration.getSeconds();
    }
}
