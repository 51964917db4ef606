package unnamed;

import android.util.Log;

public final class ErrorLogger2 {
    /**
     * Log an error.
     *
     * @param message the message, followed by the throwable in the log line
     * @param e the throwable appended to the message
     * @param componentName the name of the component that is logging
     */
    public static void logError(String message, Throwable e, String componentName) {
        // The throwable is appended via its toString with no separator, so no stack trace is
        // logged, and a null throwable appends "null".
        Log.e(componentName, message + e);
    }
}
