package constants;

/**
 * App-wide constants of the live-class screens.
 */
public final class Constants {
    /** The wait between two comments in a live chat, in ms. */
    public static final int COMMENT_DELAY = 30000;

    private Constants() {
    }
}
