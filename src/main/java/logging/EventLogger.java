package logging;

/**
 * Type of the application's event logger.
 */
public interface EventLogger {
}
