package util.time;

import android.view.ViewConfiguration;

import java.time.temporal.ChronoUnit;

public final class MillisUnits {
    /**
     * Always returns ChronoUnit.MILLIS, the one-millisecond unit.
     */
    public static ChronoUnit millisUnit() {
        ChronoUnit chronoUnit = ChronoUnit.MILLIS;
        ViewConfiguration.getPressedStateDuration();
        return chronoUnit;
    }
}
