/*
 * Measures time from construction with SystemClock.elapsedRealtime, adds offset, and formats the
 * total milliseconds in the unit given at construction as a three-decimal string.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 计时器，使用系统时钟，比系统时间更可靠，不受用户修改系统时间影响
 *
 */
public class ElapsedTimer {

    public final TimeUnit unit;

    /**
     * 时差
     */
    public long offset;

    public long pausedAt;

    /**
     * 开始时间，毫秒
     */
    public long startTime;

    public ElapsedTimer(TimeUnit unit) {
        startTime = SystemClock.elapsedRealtime();
        this.unit = unit;
        offset = 0;
    }

    public String formatDuration(long duration) {
        try {
            if (duration < 0) {
                return String.valueOf(0);
            }
            // Durations above 86400000 ms are capped at that value, so with SECONDS the result is
            // "86400.000".
            if (duration > 86400000L) {
                return formatDuration(86400000L);
            }
            float result = duration;
            if (unit == TimeUnit.MILLISECONDS) {
                result = duration;
            } else if (unit == TimeUnit.SECONDS) {
                result /= 1000f;
            } else if (unit == TimeUnit.MINUTES) {
                result /= 1000f;
                result /= 60f;
            } else if (unit == TimeUnit.HOURS) {
                result /= 1000f;
                result /= 60f;
                result /= 60f;
            }
            if (result < 0f) {
                return String.valueOf(0);
            }
            // Locale.CHINA fixes '.' as the decimal separator; for example 1500 ms with SECONDS
            // gives "1.500".
            return String.format(Locale.CHINA, "%.3f", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(0);
    }

    // 异常时返回0
    public String getElapsedText() {
        // A difference of two elapsedRealtime readings, so changes to the wall clock do not affect
        // it; offset is added before formatting.
        final long completion = SystemClock.elapsedRealtime() - startTime;
        return formatDuration(offset + completion);
    }

}
