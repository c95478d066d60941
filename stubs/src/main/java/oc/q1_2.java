package oc;

import tc.a0;

/**
 * Stand-in for an internal provider of Play Core's asset packs (pre-obfuscated in
 * com.google.android.play:core): a() gives the asset-pack service context.
 */
public class q1_2 implements a0 {
    private final n_2 context = new n_2();

    @Override
    public n_2 a() {
        return context;
    }
}
