package util;

/** The YouTube Data/Player API key the app's YouTube players initialise with. */
public final class YouTubeConfig {
    public static final String API_KEY = "";

    private YouTubeConfig() {
    }
}
