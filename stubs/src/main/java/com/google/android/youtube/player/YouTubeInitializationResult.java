package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (YouTubeAndroidPlayerApi
 * 1.2.2, a jar no registry serves): why a player could not be made, and the dialog that helps the
 * user recover when it can.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    ERROR_CONNECTING_TO_SERVICE,
    CLIENT_LIBRARY_UPDATE_REQUIRED,
    NETWORK_ERROR,
    DEVELOPER_KEY_INVALID,
    INVALID_APPLICATION_SIGNATURE;

    /** Whether the user can fix it (by installing, updating or enabling the YouTube app). */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED || this == SERVICE_DISABLED;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return getErrorDialog(activity, requestCode, null);
    }

    /** A dialog that tells the user what is wrong (the real one also offers to fix it). */
    public Dialog getErrorDialog(Activity activity, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        String message;
        switch (this) {
            case SERVICE_MISSING:
                message = "The YouTube app is missing from this device.";
                break;
            case SERVICE_VERSION_UPDATE_REQUIRED:
                message = "The YouTube app needs to be updated.";
                break;
            case SERVICE_DISABLED:
                message = "The YouTube app is disabled.";
                break;
            default:
                message = "YouTube could not be started (" + name() + ").";
                break;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        return dialog;
    }
}
