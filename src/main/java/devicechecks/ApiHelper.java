package devicechecks;

/**
 * String building shared by the app's JSON and log text.
 */
public final class ApiHelper {
    private ApiHelper() {
    }

    public static StringBuilder appendQuoted(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third);
    }
}
