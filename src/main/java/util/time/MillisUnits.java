/*
 * Returns ChronoUnit.MILLIS from a static helper, for callers needing the unit as a value.
 */
package util.time;


import java.time.temporal.ChronoUnit;

public final class MillisUnits {
    public static ChronoUnit millisUnit() {
        return ChronoUnit.MILLIS;
    }
}
