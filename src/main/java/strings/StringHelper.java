package strings;

/** The app's string-building outline: appends a number and a text to a builder and returns the result. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
