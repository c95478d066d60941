/*
 * Reads the saved language from the app's shared preferences, which are fetched once in the
 * constructor.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import utils.AppUtils;

public class CrashViewModel extends CustomViewModel {

    private SharedPreferences sharedpreferences;

    public CrashViewModel(Application application) {
        super(application);
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
    }
    public String getLanguage(){
        // Falls back to "en" when no LANGUAGE entry has been stored.
        return sharedpreferences.getString("LANGUAGE","en");
    }
}
