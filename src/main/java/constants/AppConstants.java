package constants;

/** The app's own constants. */
public final class AppConstants {
    private AppConstants() {
    }

    /** How long a user waits between two comments on a recorded class, in milliseconds. */
    public static final int WAIT_MILLIS = 30000;
}
