package prefs;

/**
 * Stand-in for an unnamed library's typed preference key (app.config.AppConfig.createKey makes
 * one from a name).
 */
public final class Key {
    private Key() {
    }

    public static final class Token<T> {
        public final String name;

        public Token(String name) {
            this.name = name;
        }
    }
}
