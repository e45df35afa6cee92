/*
 * Returns Duration.ZERO, the shared zero-length duration constant, from a static helper.
 */
package util.time;

import java.time.Duration;

public final class DurationDefaults {
    public static Duration zeroDuration() {
        return Duration.ZERO;
    }
}
