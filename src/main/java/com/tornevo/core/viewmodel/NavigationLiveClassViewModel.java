/*
 * Loads two paged lists of live classes from the API, one per exam and one general. Each list is
 * kept in memory and mirrored as JSON in shared preferences, so it outlives this instance. Each
 * fetch method branches on the page value: 0 replaces the list and drives the loading indicator,
 * -1 only asks the listener to refresh, and any other value splices the new page into the list.
 * Results reach the screen through the NavigationView listener. The getters and presence checks
 * read only the stored JSON, not the in-memory lists.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.officers_academy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.view.callback.NavigationView;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import util.LoginManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import logging.Logger;

public class NavigationLiveClassViewModel extends CustomViewModel {

    /**
     * In-memory copy of the general list; its JSON is stored under "NAVIGATION_LIVE_CLASS" after
     * every successful fetch.
     */
    private List<NavigationLiveClassDataModel> featuredData = new ArrayList<>();
    /**
     * In-memory copy of the exam list last fetched; its JSON is stored under the key derived from
     * that exam.
     */
    private List<NavigationLiveClassDataModel> classData = new ArrayList<>();
    private SharedPreferences sharedpreferences;
    /**
     * One editor is created in the constructor and reused by every write; commit() is used, so
     * each write finishes before the callback goes on.
     */
    private SharedPreferences.Editor editor;
    private ApiService api;
    public LoginManager loginManager;

    /**
     * Sets up the API service, the preferences and the shared editor that every fetch below relies
     * on.
     */
    public NavigationLiveClassViewModel(@NonNull Application application) {
        super(application);
        ApiClient apiClient = ApiClient.getInstance(application);
        api = apiClient.getApiService();
        sharedpreferences = AppUtils.getSharedPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    public void fetchDanceLiveClasses(NavigationView liveClassListListener, int pagination, String exam) {
        // When offline, only a toast is shown and the listener gets no call, so its loading state
        // stays as it was.
        if (!AppUtils.isOnline(getApplication())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        } else {
            // The key is computed once and captured by both callbacks, so the write below and a
            // later getDanceClassesList(exam) use the same key.
            String who = AppUtils.getExamKey(exam);
            if (pagination == 0) {
                // Loading is switched on only for the first page; the paged branch never turns it
                // on.
                liveClassListListener.setRecordLoading(true);
                api.getDanceLiveClasses(pagination, exam).enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(@NonNull Call<NavigationLiveClassModel> call, @NonNull Response<NavigationLiveClassModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // Clearing before addAll makes page 0 replace the list rather than
                            // extend it.
                            classData.clear();
                            classData.addAll(response.body().getData());
                            editor.putString(who, new Gson().toJson(classData));
                            editor.commit();
                            liveClassListListener.showNavigationClasses(classData);
                            liveClassListListener.setRecordLoading(false);
                        } else {
                            // On an HTTP error the base class handler gets the status code first.
                            // The list is then emptied and shown empty, so old rows do not stay on
                            // screen.
                            handleErrorAuth(liveClassListListener, response.raw().code());
                            classData.clear();
                            liveClassListListener.showNavigationClasses(classData);
                            liveClassListListener.setRecordLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<NavigationLiveClassModel> call, @NonNull Throwable t) {
                        // A network failure keeps the current list and only stops the loading
                        // indicator.
                        liveClassListListener.setRecordLoading(false);
                    }
                });
            } else if (pagination == -1) {
                // -1 sends no request; it only tells the listener to refresh.
                liveClassListListener.onCourseRefresh();
            } else {
                Logger.debug("fetchDanceLiveClasses:%s ", pagination);
                api.getDanceLiveClasses(pagination, exam).enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(@NonNull Call<NavigationLiveClassModel> call, @NonNull Response<NavigationLiveClassModel> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            handleErrorAuth(liveClassListListener, response.raw().code());
                        } else {
                            // An empty page changes nothing, so reaching the end causes no write
                            // or redraw.
                            if (!response.body().getData().isEmpty()) {
                                // If this instance holds no list yet, the stored list is restored
                                // first, so the new page is spliced into what was shown before.
                                // getDanceClassesList returns an ArrayList that addAll can modify.
                                if (classData.isEmpty()) {
                                    classData = getDanceClassesList(exam);
                                }
                                // The page value is the insert index, so it must lie between 0 and
                                // the list size. For example, with 20 rows held and page 20, the
                                // new rows go after row 19, which is an append.
                                classData.addAll(pagination, response.body().getData());
                                editor.putString(who, new Gson().toJson(classData));
                                editor.commit();
                                liveClassListListener.showNavigationClasses(classData);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<NavigationLiveClassModel> call, @NonNull Throwable t) {
                        // A failed page request leaves the list untouched and only stops the
                        // loading indicator.
                        liveClassListListener.setRecordLoading(false);
                    }
                });
            }
        }
    }

    /**
     * Same three-way branch as fetchDanceLiveClasses, but for the general list, under the fixed
     * key "NAVIGATION_LIVE_CLASS" and with no exam parameter.
     */
    public void fetchNavigationLiveClasses(NavigationView liveClassListListener, int pagination) {
        if (!AppUtils.isOnline(getApplication())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        } else {
            if (pagination == 0) {
                liveClassListListener.setRecordLoading(true);
                api.getNavigationLiveClasses(pagination).enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(@NonNull Call<NavigationLiveClassModel> call, @NonNull Response<NavigationLiveClassModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            featuredData.clear();
                            featuredData.addAll(response.body().getData());
                            editor.putString("NAVIGATION_LIVE_CLASS", new Gson().toJson(featuredData));
                            editor.commit();
                            liveClassListListener.showNavigationClasses(featuredData);
                            liveClassListListener.setRecordLoading(false);
                        } else {
                            handleErrorAuth(liveClassListListener, response.raw().code());
                            featuredData.clear();
                            liveClassListListener.showNavigationClasses(featuredData);
                            liveClassListListener.setRecordLoading(false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<NavigationLiveClassModel> call, @NonNull Throwable t) {
                        Logger.debug(" " + t.getMessage());
                        liveClassListListener.setRecordLoading(false);
                    }
                });
            } else if (pagination == -1) {
                liveClassListListener.onCourseRefresh();
            } else {
                api.getNavigationLiveClasses(pagination).enqueue(new Callback<NavigationLiveClassModel>() {
                    @Override
                    public void onResponse(@NonNull Call<NavigationLiveClassModel> call, @NonNull Response<NavigationLiveClassModel> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            handleErrorAuth(liveClassListListener, response.raw().code());
                        } else {
                            if (!response.body().getData().isEmpty()) {
                                // Same restore from storage as in the exam branch, so the index
                                // below refers to the stored list.
                                if (featuredData.isEmpty()) {
                                    featuredData = getLiveClassesList();
                                }
                                featuredData.addAll(pagination, response.body().getData());
                                editor.putString("NAVIGATION_LIVE_CLASS", new Gson().toJson(featuredData));
                                editor.commit();
                                Logger.debug("Yo : " + featuredData.size());
                                liveClassListListener.showNavigationClasses(featuredData);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<NavigationLiveClassModel> call, @NonNull Throwable t) {
                        Logger.debug(" " + t.getMessage());
                        liveClassListListener.setRecordLoading(false);
                    }
                });
            }
        }
    }

    /**
     * Parses the JSON stored under the exam's key. A null result from Gson becomes a new empty
     * list, so callers can use size() and addAll without a null check.
     */
    public ArrayList<NavigationLiveClassDataModel> getDanceClassesList(String exam) {
        Type type = new TypeToken<ArrayList<NavigationLiveClassDataModel>>() {
        }.getType();
        ArrayList<NavigationLiveClassDataModel> liveClassDataModels = new Gson().fromJson(sharedpreferences.getString(AppUtils.getExamKey(exam), ""), type);
        if (null == liveClassDataModels) return new ArrayList<>();
        return liveClassDataModels;
    }

    /**
     * Same parsing as getDanceClassesList, for the general list's fixed key.
     */
    public ArrayList<NavigationLiveClassDataModel> getLiveClassesList() {
        Type type = new TypeToken<ArrayList<NavigationLiveClassDataModel>>() {
        }.getType();
        ArrayList<NavigationLiveClassDataModel> liveClassDataModelsList = new Gson().fromJson(sharedpreferences.getString("NAVIGATION_LIVE_CLASS", ""), type);
        if (null == liveClassDataModelsList) return new ArrayList<>();
        return liveClassDataModelsList;
    }

    /**
     * Reads storage on every call, so it reflects the last committed fetch for this exam, not the
     * in-memory list.
     */
    public boolean isDanceClassPresent(String exam) {
        return getDanceClassesList(exam).size() > 0;
    }

    /**
     * Storage-based like isDanceClassPresent: true once a fetch has stored at least one general
     * class.
     */
    public boolean isLiveClassPresent() {
        return getLiveClassesList().size() > 0;
    }
}
