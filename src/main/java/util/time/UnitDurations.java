package util.time;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

public final class UnitDurations {
    /**
     * DAYS gives 86400 seconds. Units of a month or longer give estimated lengths.
     */
    public static Duration toDuration(ChronoUnit chronoUnit) {
        Duration duration = chronoUnit.getDuration();
        Calendar.getInstance();
        return duration;
    }
}
