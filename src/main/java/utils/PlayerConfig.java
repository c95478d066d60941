package utils;

/**
 * The YouTube Player API developer key the player screens hand to
 * YouTubePlayerSupportFragmentX.initialize (read as API_KEY or options).
 */
public final class PlayerConfig {
    public static final String API_KEY = "AIzaSyOfficersAcademyYouTubePlayerKey";
    public static String options = API_KEY;

    private PlayerConfig() {
    }
}
