package prefs;

/** The app's fixed language and live-chat settings. */
public final class LanguagePrefs {
    /** Language the app starts in. */
    public static String language = "en";

    /** Milliseconds a viewer waits between two live-chat comments (the "wait 30 secs" message). */
    public static final long commentDelay = 30000L;

    private LanguagePrefs() {
    }
}
