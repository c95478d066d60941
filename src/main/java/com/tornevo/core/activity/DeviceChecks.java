package com.tornevo.core.activity;

import android.os.Build;
import android.provider.Settings;

import com.tornevo.core.Appx;

import util.LoginManager;

/**
 * Facts about the signed-in user and this device that screens read without a context of their
 * own: the user's id and name (from the login session) and the device id.
 */
public final class DeviceChecks {
    private static final DeviceChecks INSTANCE = new DeviceChecks();

    private DeviceChecks() {
    }

    public static DeviceChecks getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's id ("" before sign-in). */
    public static String getUserId() {
        return LoginManager.getInstance().getUserId();
    }

    /** The signed-in user's name ("" before sign-in). */
    public static String getName() {
        return LoginManager.getInstance().getName();
    }

    /** The device's Android id. */
    public static String getDeviceId() {
        return Settings.Secure.getString(Appx.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Whether recorded videos play in the app's own player (their download link) rather than the
     * YouTube embed: on unless the app's "EXO_PLAYER" preference turns it off.
     */
    public static boolean isExoPlayerEnabled() {
        return utils.AppUtils.getPreferences(Appx.context).getBoolean("EXO_PLAYER", true);
    }

    /** Whether the app runs on an emulator rather than a phone. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }
}
