package utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.BlockedAppModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds which apps of the server's blocked list (saved as JSON under BLOCKED_APP_LIST) are
 * installed, so that video and PDF screens can refuse to run beside them.
 */
public final class BlockedAppsHelper {

    private BlockedAppsHelper() {
    }

    /**
     * Names of the listed apps that are installed, one per line; empty when none is installed.
     */
    public static String getInstalledBlockedApps(Context context, List<BlockedAppModel> blockedApps) {
        StringBuilder names = new StringBuilder();
        if (blockedApps == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        for (BlockedAppModel app : blockedApps) {
            if (app == null || app.getPackageName() == null) {
                continue;
            }
            try {
                packageManager.getPackageInfo(app.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException notInstalled) {
                continue;
            }
            if (names.length() > 0) {
                names.append('\n');
            }
            names.append(app.getName() == null ? app.getPackageName() : app.getName());
        }
        return names.toString();
    }

    /**
     * The text of the "Blocked Apps" dialog: the installed blocked apps to uninstall, or an empty
     * string when none of them is installed.
     */
    public static String getBlockedAppsText(Context context, List<BlockedAppModel> blockedApps) {
        String installed = getInstalledBlockedApps(context, blockedApps);
        if (installed.isEmpty()) {
            return "";
        }
        return "Uninstall these apps to continue:\n" + installed;
    }

    /**
     * True when an app of the saved BLOCKED_APP_LIST is installed.
     */
    public static boolean hasBlockedApps(Context context) {
        String json = AppUtils.getSharedPreferences(context).getString("BLOCKED_APP_LIST", null);
        List<BlockedAppModel> blockedApps = null;
        try {
            blockedApps = new Gson().fromJson(json, new TypeToken<ArrayList<BlockedAppModel>>() {
            }.getType());
        } catch (RuntimeException badJson) {
            blockedApps = null;
        }
        return !getInstalledBlockedApps(context, blockedApps).isEmpty();
    }

    /** Same check as hasBlockedApps, under the name some screens use. */
    public static boolean isBlocked(Context context) {
        return hasBlockedApps(context);
    }
}
