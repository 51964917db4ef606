/*
 * Gives fixed default answers for RuntimeEnvironment: the JVM default locale, interned strings,
 * enabled and supported, no debug mode, nothing blocked, no features and no resolved values. Log
 * and trace messages are dropped.
 */
package unnamed;

import java.util.Locale;

public class DefaultRuntimeEnvironment implements RuntimeEnvironment {
    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public void onLog(String s) {

    }

    @Override
    public String internString(String plConfig) {
        // A null argument throws NullPointerException.
        return plConfig.intern();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public void onTrace(String s) {

    }

    @Override
    public boolean isBlocked(String clazz) {
        return false;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String resolveValue(String s) {
        // Returns null for every key, so callers never get a resolved value from this environment.
        return null;
    }

    @Override
    public boolean hasFeature(String s) {
        return false;
    }
}
