package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play Core's AppUpdateInfo: what the Play Store knows about a newer version. The
 * stand-in's manager never produces one.
 */
public class AppUpdateInfo {
}
