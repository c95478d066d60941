package patching;

/**
 * Stand-in for Play Core's internal throwable helper (obfuscated there).
 */
public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable failure, Throwable suppressed) {
        failure.addSuppressed(suppressed);
    }
}
