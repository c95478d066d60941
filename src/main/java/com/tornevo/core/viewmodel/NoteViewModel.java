/*
 * Supplies notes screens with the note category list and with the notes of one category.
 * Categories come from a JSON cache in shared preferences, unless the cache is empty or
 * ApiVersionStore reports that "NOTES_CATEGORY_API_VERSION" changed. In that case they are
 * fetched, cached and the version is acknowledged. Notes are always fetched and placed straight
 * into the NotesFragment's list view.
 */
package com.tornevo.core.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.NoteCategoryResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.course.folder.NoteAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.fragments.NotesFragment;

import app.view.callback.ArchivedView;
import app.view.callback.NoteCategoryListener;

import app.billing.ApiVersionStore;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import util.LoginManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import logging.Logger;

import app.config.AppConfig;

public class NoteViewModel extends CustomViewModel {
    private static final String TAG = "NoteViewModel";
    private ApiService api;
    private SharedPreferences.Editor editor;
    private SharedPreferences sharedpreferences;
    private LoginManager loginManager;

    public NoteViewModel(@NonNull Application application) {
        super(application);
        ApiClient apiClient = ApiClient.getInstance(application);
        api = apiClient.getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    /**
     * Returns an empty list both when nothing is stored and when the stored list is empty, so
     * getNoteUniqueCategory treats both as a cache miss.
     */
    public ArrayList<NoteCategoryModel> getCacheNoteUniqueCategory() {
        Type type = new TypeToken<ArrayList<NoteCategoryModel>>() {
        }.getType();
        final ArrayList<NoteCategoryModel> noteCategoryList = new Gson().fromJson(sharedpreferences.getString("NOTES_UNIQUE_CATEGORY", null), type);
        if (noteCategoryList == null || noteCategoryList.isEmpty()) {
            return new ArrayList<>();
        }
        return noteCategoryList;
    }

    public void getNoteUniqueCategory(NoteCategoryListener noteListener) {
        ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
        // Example: the cache holds three categories and the version is unchanged, so the else
        // branch shows them with no request.
        if (apiVersionStore.hasVersionChanged("NOTES_CATEGORY_API_VERSION") || AppUtils.isNullOrEmpty(getCacheNoteUniqueCategory())) {
            // onError is called before the request starts, and showEmptyState is called on every
            // response before success is checked.
            noteListener.onError();
            api.getNoteCategories().enqueue(new Callback<NoteCategoryResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<NoteCategoryResponseModel> call, @NonNull Response<NoteCategoryResponseModel> response) {
                    Logger.debug("getNoteUniqueCategory : %s", response.raw().message());
                    noteListener.showEmptyState();
                    if (response.isSuccessful() && response.body() != null) {
                        // The version is acknowledged only on success, so a failed fetch leaves it
                        // marked as changed and the next call fetches again.
                        apiVersionStore.acknowledgeVersion("NOTES_CATEGORY_API_VERSION");
                        Logger.debug("getNoteUniqueCategory : %s", response.body().getCategoryList());
                        // Uses apply, which writes in the background, unlike the commit calls on
                        // the shared editor in the other view models.
                        sharedpreferences.edit().putString("NOTES_UNIQUE_CATEGORY", new Gson().toJson(response.body().getCategoryList())).apply();
                        noteListener.showNoteCategories(response.body().getCategoryList());
                    } else {
                        handleErrorAuth(noteListener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NoteCategoryResponseModel> call, @NonNull Throwable t) {
                    Logger.debug("onFailure: %s", t.toString());
                    noteListener.showEmptyState();
                }
            });
        } else {
            noteListener.showNoteCategories(getCacheNoteUniqueCategory());
        }
    }

    public void getNotes(ArchivedView noteListListener, String id) {
        api.getNotes(-1, id).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(@NonNull Call<MaterialResponse> call, @NonNull Response<MaterialResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    handleErrorAuth(noteListListener, response.raw().code());
                } else {
                    // The listener is the notes fragment; its list is filled in here directly
                    List data = response.body().getData();
                    // The cast requires the listener to be a NotesFragment; any other ArchivedView
                    // throws ClassCastException here.
                    NotesFragment notesFragment = (NotesFragment) noteListListener;
                    Logger.debug("setNotes : " + data.toString());
                    // Title scrolling is on only when the configuration flag is "1", and defaults
                    // to on when the configuration has not been updated.
                    notesFragment.notesAdapter = new NoteAdapter(notesFragment.getActivity(), data,
                            AppConfig.isConfigurationUpdated() ? Intrinsics.areEqual("1", AppConfig.getConfiguration().getBasic().getNOTES_TITLE_SCROLLABLE()) : true, null);
                    notesFragment.notesList.setHasFixedSize(true);
                    notesFragment.notesList.setLayoutManager(new LinearLayoutManager(notesFragment.getActivity()));
                    notesFragment.notesList.setAdapter(notesFragment.notesAdapter);
                    // Each response builds a new adapter that replaces the previous one on the
                    // list.
                    notesFragment.notesAdapter.refresh();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MaterialResponse> call, @NonNull Throwable t) {
                // On failure only a log line is written, and the current list is left as it was.
                Logger.debug("onFailure: " + t.getMessage());
            }
        });
    }

}
