/*
 * Builds TimeSource objects using the config's default time zone. currentDateTime reads the shared
 * static provider under a read lock and falls back to the current Date when no provider is set.
 */
package unnamed;

import cn.belnoro.android.GEConfig;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DateTimeFactory {

    public final GEConfig config;

    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static DateTimeProvider cachedProvider;

    public DateTimeFactory(GEConfig config) {
        this.config = config;
    }

    public TimeSource currentDateTime() {
        lock.readLock().lock();

        TimeSource source;
        if (cachedProvider == null) {
            source = new ZonedDate(new Date(), config.getDefaultTimeZone());
        } else {
            source = new ProvidedDateTime(cachedProvider, config.getDefaultTimeZone());
        }

        lock.readLock().unlock();
        return source;
    }

    public TimeSource newDateTime(Date date, TimeZone tz) {
        if (tz == null) {
            ZonedDate dateTime = new ZonedDate(date, config.getDefaultTimeZone());
            // A missing zone falls back to the default zone with applyOffset cleared; an explicit
            // zone keeps the ZonedDate default.
            dateTime.applyOffset = false;
            return dateTime;
        } else {
            return new ZonedDate(date, tz);
        }
    }

}
