package oc;

/**
 * Stand-in for an internal class of Play Core's asset packs (pre-obfuscated in
 * com.google.android.play:core): an asset-pack component built over the service context.
 */
public class j1_2 {
    private final n_2 context;

    public j1_2(n_2 context) {
        this.context = context;
    }
}
