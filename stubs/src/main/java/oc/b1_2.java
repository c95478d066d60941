package oc;

/**
 * Stand-in for an internal class of Play Core's asset packs (pre-obfuscated in
 * com.google.android.play:core): a component built over what a provider gave.
 */
public class b1_2 {
    private final Object source;

    public b1_2(Object source) {
        this.source = source;
    }
}
