package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's InstallStateUpdatedListener: told how a started update install is going.
 */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
