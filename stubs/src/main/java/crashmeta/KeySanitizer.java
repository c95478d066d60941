// Stands in for Crashlytics' KeysMap.sanitizeString (com.google.firebase:firebase-crashlytics
// internals, under an invented name): how custom keys, values and the user id are cleaned.
package crashmeta;

public final class KeySanitizer {
    private KeySanitizer() {
    }

    /** value trimmed and cut to maxLength characters; null stays null. */
    public static String sanitize(String value, int maxLength) {
        if (value == null) return null;
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
