package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's InstallState: the progress of an update install.
 */
public class InstallState {
}
