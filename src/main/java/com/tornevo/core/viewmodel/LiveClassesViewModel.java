/*
 * Fetches all live classes, groups them into sections by exam code, and caches both the raw list
 * and the sections as JSON in shared preferences under LIVE_CLASSES_LIST and LIVE_CLASSES_SECTION.
 * The read methods rebuild their data from those keys with Gson instead of keeping it in fields,
 * so they see only what the last successful fetchAllLiveVideos stored. Results reach a
 * SearchActionView through onSearchRefresh, onSearchOpen and onSearchClose, and HTTP errors go to
 * handleErrorAuth.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.view.callback.SearchActionView;

import com.tornevo.core.model.LiveClassSectionModel;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.officers_academy.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import logging.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import util.LoginManager;

public class LiveClassesViewModel extends CustomViewModel {

    private static final String TAG = "LiveClassesViewModel";
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private ApiService api;
    public LoginManager loginManager;

    public LiveClassesViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        sharedpreferences = AppUtils.getPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    /**
     * Offline, only a toast is shown and the listener gets no callback. The listener may be null,
     * in which case the cache is still updated on success.
     */
    public void fetchAllLiveVideos(SearchActionView liveClassListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            api.fetchAllLiveClasses()
                    .enqueue(new Callback<ModelLiveClassesResponse>() {
                        @Override
                        public void onResponse(
                                Call<ModelLiveClassesResponse> call,
                                Response<ModelLiveClassesResponse> response
                        ) {
                            if (response.isSuccessful() && response.body() != null) {
                                // The raw list is committed synchronously before sectioning
                                // starts, so it is already stored if building the sections throws.
                                editor.putString("LIVE_CLASSES_LIST", new Gson().toJson(response.body().getData()));
                                editor.commit();
                                List<LiveClassSectionModel> sectionModelList = new ArrayList<>();
                                ArrayList<ModelLiveClassesData> arrayList = new ArrayList<>();
                                // Section 0 is always "All", and the position-based lookup and
                                // setLiveClassesTab(…, 0) rely on that order.
                                sectionModelList.add(new LiveClassSectionModel("All", arrayList));
                                List<ModelLiveClassesData> modelLiveClassesData = response.body().getData();
                                for (ModelLiveClassesData liveClass : modelLiveClassesData) {
                                    // Codes are split on commas without trimming, so "JEE, NEET"
                                    // yields " NEET" as a title separate from "NEET". For example,
                                    // class A with "JEE,NEET" followed by class B with "NEET"
                                    // gives All[A,B], JEE[A], NEET[A,B]. B joins the existing NEET
                                    // section in the loop below and creates nothing new.
                                    List<String> examList = Arrays.asList(liveClass.getExam().split(","));
                                    boolean flag = true;
                                    // A class joins every existing section whose title is one of
                                    // its exam codes; a new section is made for each code without one.
                                    for (LiveClassSectionModel model : sectionModelList) {
                                        if (examList.contains(model.getSectionTitle())) {
                                            model.getVideoList().add(liveClass);
                                            flag = false;
                                        }
                                    }
                                    // Every class also goes into the "All" section
                                    sectionModelList.get(0).getVideoList().add(liveClass);
                                    // A code repeated within one class, such as "JEE,JEE", creates
                                    // its section once: the first occurrence adds it, and the
                                    // second finds it already present.
                                    for (String exam : examList) {
                                        flag = true;
                                        for (LiveClassSectionModel model : sectionModelList) {
                                            if (exam.equals(model.getSectionTitle())) {
                                                flag = false;
                                            }
                                        }
                                        if (flag) {
                                            ArrayList<ModelLiveClassesData> arrayList2 = new ArrayList<>();
                                            arrayList2.add(liveClass);
                                            // The new section is titled with the single exam code.
                                            sectionModelList.add(new LiveClassSectionModel(exam, arrayList2));
                                        }
                                    }
                                }
                                // The sections are written only after every class is grouped, and
                                // they replace any earlier stored value.
                                editor.putString("LIVE_CLASSES_SECTION", new Gson().toJson(sectionModelList));
                                editor.commit();
                                Logger.log("Size of Section List : " + sectionModelList.size());
                                for (LiveClassSectionModel model1 : sectionModelList) {
                                    Logger.log(model1.getSectionTitle() + " " + model1.getVideoList().size());
                                }
                                if (liveClassListListener != null) {
                                    // On success the listener gets onSearchRefresh through
                                    // setLiveClassesTab, then onSearchOpen.
                                    setLiveClassesTab(liveClassListListener, 0);
                                    sectionModelList.get(0).getVideoList();
                                    liveClassListListener.onSearchOpen();
                                }
                            } else {
                                // An unsuccessful response or a null body goes to handleErrorAuth
                                // with the raw status, so a successful response with a null body
                                // reports a 2xx code.
                                handleErrorAuth(liveClassListListener, response.raw().code());
                            }
                        }

                        @Override
                        public void onFailure(Call<ModelLiveClassesResponse> call, Throwable e) {
                            // A transport failure only closes the search on the listener, and the
                            // cache is left as it was.
                            if (liveClassListListener != null) {
                                liveClassListListener.onSearchClose();
                            }
                        }
                    });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Call this only after fetchAllLiveVideos has stored sections, since the stored list is
     * iterated without a null check. Titles are compared exactly, and onSearchOpen is called once
     * for each section whose title matches.
     */
    public void getLiveClassBySection(
            SearchActionView listener,
            String sectionTitle
    ) {
        Type listType = new TypeToken<ArrayList<LiveClassSectionModel>>() {

        }.getType();
        String liveClassSection = sharedpreferences.getString("LIVE_CLASSES_SECTION", "");
        List<LiveClassSectionModel> sectionModelList = (ArrayList<LiveClassSectionModel>) new Gson()
                .fromJson(liveClassSection, listType);
        for (LiveClassSectionModel model : sectionModelList) {
            if (model.getSectionTitle().equals(sectionTitle)) {
                model.getVideoList();
                listener.onSearchOpen();
            }
        }
    }

    /**
     * The position indexes the stored list in the order it was built, with 0 being "All". A
     * position outside it throws IndexOutOfBoundsException, and the same stored-sections
     * precondition applies.
     */
    public void getLiveClassBySection(
            SearchActionView listener,
            int postion
    ) {
        Type listType = new TypeToken<ArrayList<LiveClassSectionModel>>() {

        }.getType();
        String liveClassSection = sharedpreferences.getString("LIVE_CLASSES_SECTION", "");
        List<LiveClassSectionModel> sectionModelList = (ArrayList<LiveClassSectionModel>) new Gson()
                .fromJson(liveClassSection, listType);
        sectionModelList.get(postion).getVideoList();
        listener.onSearchOpen();

    }

    /**
     * Returns the section titles in stored order, or an empty list when nothing has been cached
     * yet.
     */
    public ArrayList<String> getLiveClassSection() {
        Type listType = new TypeToken<ArrayList<LiveClassSectionModel>>() {

        }.getType();
        String liveClassSection = sharedpreferences.getString("LIVE_CLASSES_SECTION", "");
        List<LiveClassSectionModel> sectionModelList = (ArrayList<LiveClassSectionModel>) new Gson()
                .fromJson(liveClassSection, listType);
        ArrayList<String> section = new ArrayList<>();
        if (sectionModelList != null) {
            for (LiveClassSectionModel liveClass : sectionModelList) {
                section.add(liveClass.getSectionTitle());
            }
        }
        return section;
    }

    /**
     * Returns false until a successful fetch has stored at least one class.
     */
    public boolean isLiveClassPresent() {
        return getLiveClassesList().size() > 0;
    }

    /**
     * Falls back to a new empty list when the key holds nothing, since Gson yields null for the
     * empty default string.
     */
    public ArrayList<ModelLiveClassesData> getLiveClassesList() {
        Type listType = new TypeToken<ArrayList<ModelLiveClassesData>>() {

        }.getType();
        String json = sharedpreferences.getString("LIVE_CLASSES_LIST", "");
        List<ModelLiveClassesData> liveClassesList = (ArrayList<ModelLiveClassesData>) new Gson()
                .fromJson(json, listType);
        if (liveClassesList == null) {
            liveClassesList = new ArrayList<>();
        }
        return (ArrayList<ModelLiveClassesData>) liveClassesList;
    }

    /**
     * Reads the cached section titles, then asks the listener to refresh.
     */
    public void setLiveClassesTab(
            SearchActionView listener,
            int selectedTab
    ) {
        getLiveClassSection();
        listener.onSearchRefresh();
    }
}
