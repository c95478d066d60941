package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play-services measurement flag (an internal class that exists under this name
 * only in one version of play-services-measurement). Analytics is not rebuilt: the flag is off.
 */
public final class zzqe {
    private zzqe() {
    }

    public static long zzaj() {
        return 0L;
    }
}
