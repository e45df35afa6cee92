/*
 * Returns the Duration a ChronoUnit reports, e.g. one millisecond for MILLIS or 24 hours for DAYS.
 */
package util.time;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

public final class UnitDurations {
    public static Duration toDuration(ChronoUnit chronoUnit) {
        return chronoUnit.getDuration();
    }
}
