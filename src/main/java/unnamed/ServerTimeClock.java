package unnamed;

import android.os.SystemClock;

import java.util.Date;

/**
 * Maps elapsed-realtime readings to dates offset from a base time.
 */
public final class ServerTimeClock implements DateConverter {
    public final long baseTime;
    public final long startElapsed;

    public ServerTimeClock(long baseTime) {
        this.baseTime = baseTime;
        this.startElapsed = SystemClock.elapsedRealtime();
    }

    @Override
    public Date toDate(long serverTime) {
        // With baseTime 1000, startElapsed 500 and serverTime 700, the result is 700 - 500 + 1000
        // = 1200 ms.
        long l = serverTime - startElapsed + baseTime;
        return new Date(l);
    }

}
