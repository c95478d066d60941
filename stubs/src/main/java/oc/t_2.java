package oc;

import tc.a0;

/**
 * Stand-in for an internal class of Play Core's asset packs (pre-obfuscated in
 * com.google.android.play:core): a component that asks its provider lazily, when first used.
 */
public class t_2 {
    private final a0 lazy;

    public t_2(a0 lazy) {
        this.lazy = lazy;
    }
}
