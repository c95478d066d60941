package c5;

/**
 * Stand-in for a library's result-status enum that the build bundled under this obfuscated name
 * (its library is not identified; the app holds only its SUCCESS value, in
 * app.billing.TimeLongHolder).
 */
public enum t_2 {
    SUCCESS,
    FAILURE
}
