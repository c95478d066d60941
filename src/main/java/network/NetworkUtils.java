package network;

import android.content.Context;

import utils.AppUtils;

/**
 * Whether the device is online (AppUtils.isOnline: an active, connected network); screens check it
 * before a request.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return context != null && AppUtils.isOnline(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }
}
