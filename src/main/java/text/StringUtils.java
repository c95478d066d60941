package text;

import kotlin.text.StringsKt;

/**
 * String helpers in Kotlin's style, and the reader of the links that the backend sends.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static String decode(String value) {
        return app.util.StringUtils.decode(value);
    }

    public static String clean(String value) {
        return decode(value);
    }

    /** A push-messaging topic name from any text: characters a topic can't hold become '_'. */
    public static String toTopicName(String value) {
        return value.replaceAll("[^a-zA-Z0-9\\-_.~%]", "_");
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}
