package tc;

/**
 * Stand-in for Play Core's internal provider interface (com.google.android.play:core ships it
 * pre-obfuscated; the build repackaged it here): a() gives the provided object.
 */
public interface a0 {
    Object a();
}
