package common;

/**
 * Stand-in for an unnamed Play-services interface that app.config.AppConfig implements.
 */
public interface Releasable {
    void release();
}
