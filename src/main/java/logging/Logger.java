package logging;

/**
 * The app's log.
 */
public final class Logger {
}
