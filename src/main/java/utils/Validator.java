package utils;

import android.util.Patterns;

/** The app's own sign-up field checks. */
public final class Validator {
    private Validator() {
    }

    /** Some text that is not only spaces. */
    public static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** A name: letters, spaces, dots and apostrophes, not empty. */
    public static boolean isValidName(String value) {
        return hasText(value) && value.trim().matches("[\\p{L} .']+");
    }

    /** A 10-digit mobile number (an optional +91 or 0 in front). */
    public static boolean isValidPhone(String value) {
        return value != null && value.trim().replace(" ", "").matches("(\\+91|0)?[0-9]{10}");
    }

    public static boolean isValidEmail(String value) {
        return hasText(value) && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }
}
