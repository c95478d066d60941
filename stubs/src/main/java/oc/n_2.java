package oc;

/**
 * Stand-in for an internal class of Play Core's asset packs (pre-obfuscated in
 * com.google.android.play:core; the build repackaged it here): the asset-pack service context that
 * the pack factories are built from.
 */
public class n_2 {
}
