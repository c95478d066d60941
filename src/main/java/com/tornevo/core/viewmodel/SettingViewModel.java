/*
 * Stores and reads the app's language code under the shared-preference key "LANGUAGE", defaulting
 * to "en" when none is saved.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import prefs.LanguagePrefs;

public class SettingViewModel extends CustomViewModel {

    private static final String TAG = "SettingViewModel";

    public SettingViewModel(Application application) {
        super(application);
    }

    public void setLanguage(String language){
        String currentLanguage = LanguagePrefs.language;
        getEditor().putString("LANGUAGE", language);
        // commit writes synchronously, so a getLanguage call right after this returns the new
        // value.
        getEditor().commit();
    }

    public String getLanguage(){
        return getSharedPreferences().getString("LANGUAGE","en");
    }
}
