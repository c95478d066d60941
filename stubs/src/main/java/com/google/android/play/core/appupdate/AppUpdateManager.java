package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

/**
 * Stand-in for Play Core's AppUpdateManager (com.google.android.play:core, in-app updates): asks
 * the Play Store whether a newer version is out and reports install progress to listeners.
 */
public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    /** Installs a flexible update that has finished downloading. */
    Task<Void> completeUpdate();

    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);
}
