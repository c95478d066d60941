/*
 * Fetches free class content for a YoutubeClassView: the exam list, the classes of one exam by
 * type, an exam's study material, and its live and upcoming videos. Each fetch checks
 * connectivity, enqueues one asynchronous call and sends a non-null data list to a matching show
 * method. A failed response check goes to handleErrorAuth. Offline, a null body, null data and
 * transport failures all end in onYoutubeRefresh. Only the exam list is written to shared
 * preferences, under YOUTUBE_FREE_COURSES, and getCachedFreeCourses decodes it for display.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.view.callback.YoutubeClassView;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import helper.ApiHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.AppUtils;

public final class FreeCoursesViewModel extends CustomViewModel {
    public FreeCoursesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Decodes the stored exam list. When AppUtils.isEmptyList reports the decoded list empty, a
     * fresh ArrayList is returned in its place.
     */
    public final List<YoutubeClassExamListModel> getCachedFreeCourses() {
        Type type = new TypeToken<List<YoutubeClassExamListModel>>() {
        }.getType();
        List<YoutubeClassExamListModel> data =
                new Gson().fromJson(
                        getSharedPreferences().getString("YOUTUBE_FREE_COURSES", ""),
                        type);

        if (AppUtils.isEmptyList(data))
            data = new ArrayList<>();
        return data;
    }

    /**
     * Takes no exam id and sends no params. On success the listener gets showYoutubeExams;
     * offline, missing data or a transport failure give onYoutubeRefresh.
     */
    public final void getFreeCourses(@NonNull YoutubeClassView listener) {
        if (this.isOnline()) {
            Callback<YoutubeClassExamListResponse> callback = new Callback<YoutubeClassExamListResponse>() {
                @Override
                public void onResponse(@NonNull Call<YoutubeClassExamListResponse> call, @NonNull Response<YoutubeClassExamListResponse> response) {
                    // Only the helper's check gates success here; there is no separate test for a
                    // status below 300.
                    if (ApiHelper.checkCallAndResponse(call, "call", response, "response")) {
                        YoutubeClassExamListResponse body = response.body();
                        if (body != null) {
                            List<YoutubeClassExamListModel> exams = body.getData();
                            if (exams != null) {
                                // The cache is written before the view is updated, so
                                // getCachedFreeCourses already returns this list when
                                // showYoutubeExams runs.
                                getSharedPreferences().edit().putString("YOUTUBE_FREE_COURSES", new Gson().toJson(exams)).apply();
                                listener.showYoutubeExams(exams);
                                return;
                            }
                        }
                        // Reached when the body or its data is null. The view is told to end its
                        // refresh rather than shown an error.
                        listener.onYoutubeRefresh();
                    } else {
                        // A failed check passes the raw status to handleErrorAuth. Unlike the
                        // course loaders, there is no showToast choice here.
                        FreeCoursesViewModel.this.handleErrorAuth(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<YoutubeClassExamListResponse> call, @NonNull Throwable t) {
                    // Transport failures are logged, and the refresh ends with no error code.
                    Logger.logError(t);
                    listener.onYoutubeRefresh();
                }
            };
            this.getApi().getYoutubeFreeCourses().enqueue(callback);
        } else {
            listener.onYoutubeRefresh();
        }
    }

    /**
     * type is forwarded as given, alongside examid and a fixed start of "-1". Results go to
     * showFreeClasses.
     */
    public final void getLive(@NonNull String examID, @NonNull String type, @NonNull YoutubeClassView listener) {
        if (this.isOnline()) {
            // clearParams resets the shared params map before this request's keys are added.
            this.clearParams();
            this.params.put("start", "-1");
            this.params.put("type", type);
            this.params.put("examid", examID);
            Callback<YoutubeClassResponse> callback = new Callback<YoutubeClassResponse>() {
                @Override
                public void onResponse(@NonNull Call<YoutubeClassResponse> call, @NonNull Response<YoutubeClassResponse> response) {
                    if (ApiHelper.checkCallAndResponse(call, "call", response, "response")) {
                        YoutubeClassResponse body = response.body();
                        if (body != null) {
                            List<FreeClassModel> classes = body.getData();
                            if (classes != null) {
                                listener.showFreeClasses(classes);
                                return;
                            }
                        }
                        // A null body or null data ends the refresh without showing classes.
                        listener.onYoutubeRefresh();
                    } else {
                        FreeCoursesViewModel.this.handleErrorAuth(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<YoutubeClassResponse> call, @NonNull Throwable t) {
                    Logger.logError(t);
                    listener.onYoutubeRefresh();
                }
            };
            this.getApi().getYoutubeClasses(this.params).enqueue(callback);
        } else {
            listener.onYoutubeRefresh();
        }
    }

    /**
     * Sends only examid, so clearParams must run first to remove start and type left by earlier
     * requests.
     */
    public final void getYoutubeClassStudy(@NonNull String examID, @NonNull YoutubeClassView listener) {
        if (this.isOnline()) {
            this.clearParams();
            this.params.put("examid", examID);
            Callback<YoutubeClassStudyResponse> callback = new Callback<YoutubeClassStudyResponse>() {
                @Override
                public void onResponse(@NonNull Call<YoutubeClassStudyResponse> call, @NonNull Response<YoutubeClassStudyResponse> response) {
                    if (ApiHelper.checkCallAndResponse(call, "call", response, "response")) {
                        YoutubeClassStudyResponse body = response.body();
                        if (body != null) {
                            List<YoutubeClassStudyModel> classes = body.getData();
                            if (classes != null) {
                                // The study list goes to showYoutubeStudy, separate from the class
                                // lists.
                                listener.showYoutubeStudy(classes);
                                return;
                            }
                        }
                        listener.onYoutubeRefresh();
                    } else {
                        FreeCoursesViewModel.this.handleErrorAuth(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<YoutubeClassStudyResponse> call, @NonNull Throwable t) {
                    Logger.logError(t);
                    listener.onYoutubeRefresh();
                }
            };
            this.getApi().getYoutubeClassStudy(this.params).enqueue(callback);
        } else {
            listener.onYoutubeRefresh();
        }
    }

    /**
     * Same flow as getLive but with no type and a different endpoint. Both deliver FreeClassModel
     * lists to showFreeClasses, so the view cannot tell them apart by callback.
     */
    public final void getLiveAndUpcomingVideos(@NonNull String examID, @NonNull YoutubeClassView listener) {
        if (this.isOnline()) {
            this.clearParams();
            this.params.put("start", "-1");
            this.params.put("examid", examID);
            Callback<YoutubeLiveAndUpcomingResponseModel> callback = new Callback<YoutubeLiveAndUpcomingResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<YoutubeLiveAndUpcomingResponseModel> call, @NonNull Response<YoutubeLiveAndUpcomingResponseModel> response) {
                    if (ApiHelper.checkCallAndResponse(call, "call", response, "response")) {
                        YoutubeLiveAndUpcomingResponseModel body = response.body();
                        if (body != null) {
                            List<FreeClassModel> classes = body.getData();
                            if (classes != null) {
                                listener.showFreeClasses(classes);
                                return;
                            }
                        }
                        listener.onYoutubeRefresh();
                    } else {
                        FreeCoursesViewModel.this.handleErrorAuth(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<YoutubeLiveAndUpcomingResponseModel> call, @NonNull Throwable t) {
                    Logger.logError(t);
                    listener.onYoutubeRefresh();
                }
            };
            this.getApi().getLiveAndUpcoming(this.params).enqueue(callback);
        } else {
            // Offline, the view only gets onYoutubeRefresh, as in the other three fetches.
            listener.onYoutubeRefresh();
        }
    }
}
