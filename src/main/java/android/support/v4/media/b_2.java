package android.support.v4.media;

import java.util.HashMap;

import timber.log.Timber;

// The app's own small helpers that the build gathered into this class (a one-entry map, a logged
// message); the package is only where the build put them.
public final class b_2 {

    private b_2() {
    }

    /** A map that holds one entry. */
    public static HashMap<String, String> s(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Logs the formatted message and returns a builder that starts with the prefix. */
    public static StringBuilder r(String format, Object[] args, String prefix) {
        Timber.d(format, args);
        return new StringBuilder(prefix);
    }
}
