package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play Core's AppUpdateInfo: what the Play Store knows about a newer version, and how
 * far its install has got (an install.model.InstallStatus value). The stand-in's manager never
 * produces one.
 */
public class AppUpdateInfo {
    private final int installStatus;

    public AppUpdateInfo(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
