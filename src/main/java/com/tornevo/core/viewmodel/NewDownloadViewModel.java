/*
 * Keeps lists of download records as JSON in shared preferences, one list per key the caller
 * passes, plus single latest PDF and video records. Every change reads the whole list through
 * getNewDownloadModelList, builds the new list and commits it back, so nothing is cached between
 * calls. Lookups go by download link, saved path or content id and return the first match or
 * null/false. getNewDownloadModelByUrl also requires the saved file to still exist on disk.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.NewDownloadModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import logging.Logger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class NewDownloadViewModel extends CustomViewModel {
    private static final String TAG = "NewDownloadViewModel";
    /**
     * Reassigned by each read method just before parsing, so it holds whichever TypeToken ran
     * last.
     */
    public Type type;

    public NewDownloadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Checks only that a file exists at the saved path, not its size or content.
     */
    private boolean checkIfFileExists(NewDownloadModel newDownloadModel) {
        return new File(newDownloadModel.getSavedPath()).exists();
    }

    /**
     * Appends without any duplicate check; isDownloadAlreadyPresent and
     * isDownloadAlreadyPresentUsingURL are the separate checks.
     */
    public void addToDownloadList(NewDownloadModel newDownloadModel, String pref_key) {
        ArrayList<NewDownloadModel> newDownloadModels = getNewDownloadModelList(pref_key);
        newDownloadModels.add(newDownloadModel);
        getEditor().putString(pref_key, new Gson().toJson(newDownloadModels));
        getEditor().commit();
    }

    /**
     * Keeps every entry whose link differs, so all entries with this link are removed. An unknown
     * link rewrites the list unchanged.
     */
    public void deleteFileFromDownloadList(String downloadLink, String pref_key) {
        ArrayList<NewDownloadModel> newDownloadModels = getNewDownloadModelList(pref_key);
        ArrayList<NewDownloadModel> updatedList = new ArrayList<>();
        for (NewDownloadModel downloadModel : newDownloadModels) {
            if (!downloadLink.equals(downloadModel.getDownloadLink())) {
                updatedList.add(downloadModel);
            }
        }
        getEditor().putString(pref_key, new Gson().toJson(updatedList));
        getEditor().commit();
    }

    /**
     * Returns the first entry whose saved path equals savedPath, or null when none does.
     */
    public NewDownloadModel getDownloadModel(String savedPath, String pref_key) {
        NewDownloadModel newDownloadModel = null;
        for (NewDownloadModel downloadModel : getNewDownloadModelList(pref_key)) {
            if (savedPath.equals(downloadModel.getSavedPath())) {
                newDownloadModel = downloadModel;
                break;
            }
        }
        return newDownloadModel;
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        type = new TypeToken<NewDownloadModel>() {
        }.getType();
        // With nothing stored, getString yields null and Gson returns null, so the result is null
        // until setLatestPdfDownloadModel has run.
        NewDownloadModel newDownloadModel = new Gson().fromJson(getSharedPreferences().getString("LATEST_PDF_DOWNLOAD_MODEL", null), type);
        return newDownloadModel;
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        type = new TypeToken<NewDownloadModel>() {
        }.getType();
        // Same as the PDF reader: null until setLatestVideoDownloadModel has stored a record.
        NewDownloadModel newDownloadModel = new Gson().fromJson(getSharedPreferences().getString("LATEST_VIDEO_DOWNLOAD_MODEL", null), type);
        return newDownloadModel;
    }


    public NewDownloadModel getNewDownloadModelByUrl(String downloadLink, String pref_key) {
        NewDownloadModel newDownloadModel1 = null;
        for (NewDownloadModel newDownloadModel : getNewDownloadModelList(pref_key)) {
            // Entries whose saved file is gone are skipped, so a record left behind after its file
            // was deleted yields null here.
            if (checkIfFileExists(newDownloadModel)) {
                if (downloadLink.equals(newDownloadModel.getDownloadLink())) {
                    newDownloadModel1 = newDownloadModel;
                    break;
                }
            }
        }
        return newDownloadModel1;
    }

    public ArrayList<NewDownloadModel> getNewDownloadModelList(String pref_key) {
        type = new TypeToken<ArrayList<NewDownloadModel>>() {
        }.getType();
        // Null from Gson, meaning no value under the key, becomes a new empty list, so callers can
        // add and iterate without checks.
        ArrayList<NewDownloadModel> newDownloadModels = new Gson().fromJson(getSharedPreferences().getString(pref_key, null), type);
        if (newDownloadModels == null) {
            return new ArrayList<>();
        } else {
            return newDownloadModels;
        }
    }

    public boolean isDownloadAlreadyPresent(String contentId, String downloadLink, String pref_key) {
        NewDownloadModel newDownloadModel = null;
        for (NewDownloadModel downloadModel : getNewDownloadModelList(pref_key)) {
            // A match on link or on id counts. An id match needs both ids non-null, so entries
            // without an id are found only by link.
            if (checkWithURL(downloadLink, downloadModel.getDownloadLink()) || checkWithId(contentId, downloadModel.getId())) {
                newDownloadModel = downloadModel;
                break;
            }
        }
        return newDownloadModel != null;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String downloadLink, String pref_key) {
        NewDownloadModel newDownloadModel = null;
        for (NewDownloadModel downloadModel : getNewDownloadModelList(pref_key)) {
            if (downloadLink.equals(downloadModel.getDownloadLink())) {
                newDownloadModel = downloadModel;
                break;
            }
        }
        return newDownloadModel != null;
    }

    private boolean checkWithId(String contentId, String id) {
        if (contentId == null || id == null) {
            return false;
        }
        return contentId.equals(id);
    }

    /**
     * Calls equals on downloadLink, so that argument must not be null; a null stored link simply
     * does not match.
     */
    private boolean checkWithURL(String downloadLink, String id) {
        if (downloadLink.equals(id)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets encryption to "1" on every entry with this link and rewrites the full list in its
     * original order.
     */
    public void setEncryptFile(String url, String pref_key) {
        ArrayList<NewDownloadModel> newDownloadModels = getNewDownloadModelList(pref_key);
        ArrayList<NewDownloadModel> updatedList = new ArrayList<>();
        for (NewDownloadModel downloadModel : newDownloadModels) {
            if (url.equals(downloadModel.getDownloadLink())) {
                downloadModel.setEncryption("1");
                Logger.debug(downloadModel.toString());
            }
            updatedList.add(downloadModel);
        }
        getEditor().putString(pref_key, new Gson().toJson(updatedList));
        getEditor().commit();
    }

    /**
     * Works like setEncryptFile but matches on saved path and stores the given value instead of
     * "1".
     */
    public void setEncryptionValue(String savePath, String pref_key, String value) {
        ArrayList<NewDownloadModel> newDownloadModels = getNewDownloadModelList(pref_key);
        ArrayList<NewDownloadModel> updatedList = new ArrayList<>();
        for (NewDownloadModel downloadModel : newDownloadModels) {
            if (savePath.equals(downloadModel.getSavedPath())) {
                Logger.debug("matched");
                downloadModel.setEncryption(value);
                Logger.debug(downloadModel.toString());
            }
            updatedList.add(downloadModel);
        }
        getEditor().putString(pref_key, new Gson().toJson(updatedList));
        getEditor().commit();
    }

    /**
     * Overwrites the single latest PDF record; earlier ones are not kept.
     */
    public void setLatestPdfDownloadModel(NewDownloadModel newDownloadModel) {
        getEditor().putString("LATEST_PDF_DOWNLOAD_MODEL", new Gson().toJson(newDownloadModel));
        getEditor().commit();
    }


    public void setLatestVideoDownloadModel(NewDownloadModel newDownloadModel) {
        getEditor().putString("LATEST_VIDEO_DOWNLOAD_MODEL", new Gson().toJson(newDownloadModel));
        getEditor().commit();
    }
}
