/*
 * Converts the time since a SystemClock.elapsedRealtimeNanos reading into milliseconds as a
 * double.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeUtils {
    public static final int ZERO = 0;

    /**
     * Equals 10^-6, so 2,500,000 ns becomes 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    public static double elapsedMillisSince(final long nanos) {
        return (SystemClock.elapsedRealtimeNanos() - nanos) * NANOS_TO_MILLIS;
    }
}
