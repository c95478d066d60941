package app.billing;

import timber.log.Timber;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;

import java.lang.reflect.Type;

import utils.AppUtils;

// Keeps an old and a new version per API key in the app preferences, so callers
// can tell whether an API has to be fetched again.
public final class ApiVersionStore {
    /**
     * Every entry is stored under its API key as a serialized ApiVersionModel holding an old and a
     * new version.
     */
    public final SharedPreferences prefs;

    public ApiVersionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = AppUtils.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAppPreferences(...)");
        this.prefs = preferences;
    }

    // Marks the new version of an API as the one already seen.
    public final void acknowledgeVersion(String apiType) {
        ApiTypeAdapter apiVerTypeToken = new ApiTypeAdapter();
        Type apiTypeObj = apiVerTypeToken.getType();
        Intrinsics.checkNotNullExpressionValue(apiTypeObj, "getType(...)");

        // A key with nothing stored yields null here, and no entry is created for it.
        ApiVersionModel apiVersion = (ApiVersionModel) new Gson().fromJson(prefs.getString(apiType, null), apiTypeObj);
        if(apiVersion!=null){
            // Copying new over old makes hasVersionChanged return false until updateVersion stores
            // a different new version.
            apiVersion.setOldVersion(apiVersion.getNewVersion());
            prefs.edit().putString(apiType, new Gson().toJson(apiVersion)).apply();
            Timber.i("Api Success - " + apiType);
        }
    }

    // ResetVersion resets the OldVersion to "-1" to force a refresh.
    public final void resetVersion(String apiType) {
        ApiResetTypeAdapter apiVerTypeToken = new ApiResetTypeAdapter();
        Type apiTypeObj = apiVerTypeToken.getType();
        Intrinsics.checkNotNullExpressionValue(apiTypeObj, "getType(...)");
        ApiVersionModel apiVersion = (ApiVersionModel) new Gson().fromJson(prefs.getString(apiType, null), apiTypeObj);
        // A key never seen before gets an entry with empty versions, so a reset works before any
        // update.
        if (apiVersion == null) {
            apiVersion = new ApiVersionModel(apiType, "", "");
        }
        // "-1" differs from any stored new version except "-1" itself, so the key reads as
        // changed.
        apiVersion.setOldVersion("-1");
        prefs.edit().putString(apiType, new Gson().toJson(apiVersion)).apply();
        Timber.i("Api Reset - " + apiType);
    }

    // Stores a new version for an API unless it is blank or equals the old one.
    public final void updateVersion(String apiType, String newVersion) {
        ApiUpdateTypeAdapter apiVerTypeToken = new ApiUpdateTypeAdapter();
        Type apiTypeObj = apiVerTypeToken.getType();
        Intrinsics.checkNotNullExpressionValue(apiTypeObj, "getType(...)");

        // A missing entry is only written if newVersion passes both checks below.
        ApiVersionModel apiVersion = (ApiVersionModel) new Gson().fromJson(prefs.getString(apiType, null), apiTypeObj);
        if (apiVersion == null) {
            apiVersion = new ApiVersionModel(apiType, "", "");
        }
        // A null or blank version leaves the stored entry untouched.
        if (AppUtils.isNullOrBlank(newVersion)) {
            return;
        }
        // Compared with the old version, not the new one. With old "3" and pending new "4", an
        // incoming "3" returns here and "4" stays pending.
        if (Intrinsics.areEqual(apiVersion.getOldVersion(), newVersion)) {
            Timber.i(apiType + " - Same Version");
            return;
        }
        apiVersion.setNewVersion(newVersion);
        prefs.edit().putString(apiType, new Gson().toJson(apiVersion)).apply();
    }

    // Returns true when nothing is stored yet or the old and new versions differ.
    public final boolean hasVersionChanged(String apiType) {
        ApiCheckTypeAdapter apiVerTypeToken = new ApiCheckTypeAdapter();
        Type apiTypeObj = apiVerTypeToken.getType();
        Intrinsics.checkNotNullExpressionValue(apiTypeObj, "getType(...)");

        ApiVersionModel apiVersion = (ApiVersionModel) new Gson().fromJson(prefs.getString(apiType, null), apiTypeObj);
        // With no entry at all, the key counts as changed so the first call fetches.
        if (apiVersion == null) {
            return true;
        }
        return !Intrinsics.areEqual(apiVersion.getOldVersion(), apiVersion.getNewVersion());
    }
}
