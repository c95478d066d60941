package common;

/**
 * Stand-in for an unnamed library type whose value app.config.AppConfig.extractKey reads.
 */
public interface Counter {
    long value();
}
