package logging;

import timber.log.Timber;

/**
 * The app's log, handed on to Timber: log, debug and d at debug level, info at info level,
 * and the error methods with the throwable.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void logError(Throwable error) {
        Timber.e(error);
    }

    public static void e(Throwable error) {
        Timber.e(error);
    }

    public static void error(Throwable error) {
        Timber.e(error);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void logException(Throwable error) {
        Timber.e(error);
    }
}
