/*
 * Fetches the live-doubt catalogue step by step: exams, then subjects for an exam id, then topics
 * for a subject id. It also fetches the logged-in user's video doubts and posts a new doubt, a
 * timer end and a teacher rating to the live-doubt API. Every method first checks isOnline and
 * reports code 1001 to handleError when offline, and a call that fails outright reports 500. The
 * fetches pass data to the view only when ApiHelper.isResponseValid accepts the response, and say
 * nothing otherwise, while the posts give the HTTP status to handleError. All requests are
 * asynchronous, so listener methods run when the response arrives.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.LiveDoubtView;
import app.view.callback.ReloadView;
import app.view.callback.VideoDoubtView;

import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.VideoDoubtUserResponseModel;

import helper.ApiHelper;

import java.util.HashMap;
import java.util.Objects;

public final class CourseLiveDoubtsViewModel extends CustomViewModel {
    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    public final void getLiveDoubtExams(final LiveDoubtView listener) {
        if (this.isOnline()) {
            getCourseLiveDoubtApi().getExams().enqueue(new Callback<CourseLiveDoubtExamResponseModel>() {
                @Override
                public void onResponse(Call<CourseLiveDoubtExamResponseModel> call, Response<CourseLiveDoubtExamResponseModel> response) {
                    if (ApiHelper.isResponseValid(call, "call", response, "response")) {
                        LiveDoubtView handleError = listener;
                        Object data = response.body();
                        // A valid response with a null body throws NullPointerException here,
                        // inside the callback, instead of reaching the view.
                        Objects.requireNonNull(data);
                        handleError.showLiveDoubtData(((CourseLiveDoubtExamResponseModel) data).getData());
                    }
                }

                @Override
                public void onFailure(Call<CourseLiveDoubtExamResponseModel> call, Throwable t) {
                    // Network or conversion failures end up here, and the view always gets 500
                    // whatever the Throwable was.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void getLiveDoubtSubject(final LiveDoubtView listener, String examId) {
        if (this.isOnline()) {
            getCourseLiveDoubtApi().getSubjects(examId).enqueue(new Callback<CourseLiveDoubtSubjectResponseModel>() {
                @Override
                public void onResponse(Call<CourseLiveDoubtSubjectResponseModel> call, Response<CourseLiveDoubtSubjectResponseModel> response) {
                    if (ApiHelper.isResponseValid(call, "call", response, "response")) {
                        LiveDoubtView handleError = listener;
                        Object data = response.body();
                        Objects.requireNonNull(data);
                        handleError.showLiveDoubtSubjects(((CourseLiveDoubtSubjectResponseModel) data).getData());
                    }
                }

                @Override
                public void onFailure(Call<CourseLiveDoubtSubjectResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void getLiveDoubtTopic(final LiveDoubtView listener, String subjectId) {
        if (this.isOnline()) {
            getCourseLiveDoubtApi().getTopics(subjectId).enqueue(new Callback<CourseLiveDoubtTopicResponseModel>() {
                @Override
                public void onResponse(Call<CourseLiveDoubtTopicResponseModel> call, Response<CourseLiveDoubtTopicResponseModel> response) {
                    if (ApiHelper.isResponseValid(call, "call", response, "response")) {
                        LiveDoubtView handleError = listener;
                        Object data = response.body();
                        Objects.requireNonNull(data);
                        handleError.showLiveDoubtTopics(((CourseLiveDoubtTopicResponseModel) data).getData());
                    }

                }

                @Override
                public void onFailure(Call<CourseLiveDoubtTopicResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void getUserVideoDoubt(final VideoDoubtView listener) {
        if (this.isOnline()) {
            // The user id comes from the login manager, so only the current user's video doubts
            // are requested.
            getCourseLiveDoubtApi().getUserVideoDoubts(getLoginManager().getUserId()).enqueue(new Callback<VideoDoubtUserResponseModel>() {

                public void onResponse(Call<VideoDoubtUserResponseModel> call, Response<VideoDoubtUserResponseModel> response) {
                    if (ApiHelper.isResponseValid(call, "call", response, "response")) {
                        VideoDoubtView videoDoubtView = listener;
                        Object data = response.body();
                        Objects.requireNonNull(data);
                        videoDoubtView.showVideoDoubts(((VideoDoubtUserResponseModel) data).getData());
                    }

                }

                public void onFailure(Call<VideoDoubtUserResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void postLiveDoubt(final LiveDoubtView listener, final AskCourseLiveDoubtModel body) {
        if (this.isOnline()) {
            // The doubt is stored as JSON under LAST_LIVE_DOUBT_MODEL before the request goes out,
            // so the copy exists even if the post later fails.
            getSharedPreferences().edit().putString("LAST_LIVE_DOUBT_MODEL", new Gson().toJson(body)).apply();
            // onError is called at once, before any outcome is known and ahead of the response
            // callbacks below.
            listener.onError();
            // The same object is serialized again and sent as a JSON request body with a UTF-8
            // charset.
            getCourseLiveDoubtApi().postLiveDoubt(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json; charset=utf-8"))).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                    listener.showEmptyState();
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    // showEmptyState runs for every response, successful or not, before the status
                    // is checked. Success here is judged by the HTTP status alone, not by
                    // ApiHelper.isResponseValid.
                    listener.showEmptyState();
                    if (response.isSuccessful()){
                        // A successful post sets loading to false, whereas a successful timer end
                        // below sets it to true.
                        listener.setLiveDoubtLoading(false);
                    }
                    else {
                        // The raw HTTP status, for example 404, goes to handleError unchanged.
                        handleError(listener, response.raw().code());
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void postLiveDoubtTimerEnd(final LiveDoubtView listener, String key) {
        if (isOnline()) {
            HashMap<String, String> params = new HashMap<>();
            // The key is sent as the single field firebase_node.
            params.put("firebase_node", key);
            getCourseLiveDoubtApi().postTimerEnd(params).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                    listener.showEmptyState();
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    // Here validity is judged by ApiHelper.isResponseValid, and a rejected
                    // response passes its HTTP status to handleError.
                    if (ApiHelper.isResponseValid(call, "call", response, "response")) {
                        listener.setLiveDoubtLoading(true);
                    } else {
                        handleError(listener, response.raw().code());
                    }

                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void postTeacherRating(final ReloadView listener, String rating, String teacherId, String doubtKey) {
        if (this.isOnline()) {
            HashMap<String, String> params = new HashMap<>();
            // All three values go out as strings in one map, so the rating is sent in whatever
            // text form the caller passes.
            params.put("teacher_id", teacherId);
            params.put("rating", rating);
            params.put("doubt_key", doubtKey);
            getCourseLiveDoubtApi().postTeacherRating(params).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                    // On outright failure the view first shows its empty state and then gets code
                    // 500.
                    listener.showEmptyState();
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    if (ApiHelper.isResponseValid(call, "call", response, "response")) {
                        // A valid response makes the view reload; no value is read from the
                        // response body.
                        listener.onReload();
                    } else {
                        handleError(listener, response.raw().code());
                    }

                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
