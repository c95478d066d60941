/*
 * Connects the doubt and comment screens to the backend. Each public request method takes a
 * DoubtCommentView listener, checks connectivity, starts an asynchronous Retrofit call through
 * getApi(), and answers through a show…, clearComposer or onCommentDeleted method on that
 * listener. Errors go to the inherited handleError with a code: 1001 when offline, 500 when the
 * call itself fails, or the HTTP status for rejected writes and deletes. The two write methods and
 * the audio upload wrap their work in showLoading and hideLoading. Exam lists and a selected
 * record are written to shared preferences as Gson JSON. Audio goes to Amplify Storage, and on
 * success the listener gets a URL for the stored file to post as a comment.
 */
package com.tornevo.core.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.SharedPreferences;


import app.view.callback.DoubtCommentView;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;
import com.tornevo.core.model.AddDoubtCommentModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;

import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import helper.ApiHelper;

import logging.Logger;

import utils.AppUtils;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps no fields of its own. The API, the preferences editor and the connectivity checks all come
 * from CustomViewModel.
 */
public final class CustomDoubtsViewModel extends CustomViewModel {

    public CustomDoubtsViewModel(@NotNull Application application) {
        super(application);
    }

    /**
     * Fetches doubts for the given user and course, always passing the fixed first argument "-1".
     * If ApiHelper rejects the response there is no else branch, so the view receives neither data
     * nor an error from this method.
     */
    public final void getDoubtList(@NotNull DoubtCommentView listener, @NotNull String userId, @NotNull String courseId) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        if (isOnline()) {
            getApi().getDoubtList("-1", userId, courseId).enqueue(new Callback<DoubtListResponseModel>() {
                @Override
                public void onResponse(@NotNull Call<DoubtListResponseModel> call, @NotNull Response<DoubtListResponseModel> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        // Intrinsics.checkNotNull throws a NullPointerException if the body is
                        // null, even though ApiHelper accepted the response.
                        Intrinsics.checkNotNull(response.body());
                        listener.showDoubts(response.body().getData());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<DoubtListResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Loads the exam list. On a valid response it both caches the list and hands it to the view.
     */
    public final void getDoubtExams(@NotNull DoubtCommentView listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (isOnline()) {
            getApi().getDoubtExams("-1").enqueue(new Callback<DoubtExamResponseModel>() {
                @Override
                public void onResponse(@NotNull Call<DoubtExamResponseModel> call, @NotNull Response<DoubtExamResponseModel> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        SharedPreferences.Editor editor = getEditor();
                        Gson converter = new Gson();
                        Intrinsics.checkNotNull(response.body());
                        // apply updates the in-memory preferences at once but writes to disk in
                        // the background. Other code reading DOUBT_EXAMS in this process sees the
                        // new JSON immediately.
                        editor.putString("DOUBT_EXAMS", converter.toJson(response.body().getData())).apply();
                        DoubtCommentView doubtCommentView = listener;
                        // The body is checked again before the second read; both reads use the
                        // same Response object.
                        Intrinsics.checkNotNull(response.body());
                        doubtCommentView.showExams(response.body().getData());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<DoubtExamResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Unlike the other lookups, the user id here is an int and passed straight to the API.
     */
    public final void getTeachers(@NotNull DoubtCommentView listener, int userId) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (isOnline()) {
            getApi().getTeachers(userId).enqueue(new Callback<TeacherCourseResponseModel>() {
                @Override
                public void onResponse(@NotNull Call<TeacherCourseResponseModel> call, @NotNull Response<TeacherCourseResponseModel> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        // Extra guard beyond ApiHelper. A code of 300 or above gets no callback at
                        // all, neither showTeachers nor handleError.
                        if (response.code() < 300) {
                            DoubtCommentView doubtCommentView = listener;
                            Intrinsics.checkNotNull(response.body());
                            doubtCommentView.showTeachers(response.body().getData());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull Call<TeacherCourseResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Fetches comments for one doubt, with the same fixed "-1" first argument used by getDoubtList
     * and getDoubtExams.
     */
    public final void getDoubtComments(@NotNull DoubtCommentView listener, @NotNull String doubtId) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(doubtId, "doubtId");
        if (isOnline()) {
            getApi().getDoubtComments("-1", doubtId).enqueue(new Callback<DoubtCommentResponseModel>() {
                @Override
                public void onResponse(@NotNull Call<DoubtCommentResponseModel> call, @NotNull Response<DoubtCommentResponseModel> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        DoubtCommentView view = listener;
                        Intrinsics.checkNotNull(response.body());
                        view.showComments(response.body().getData());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<DoubtCommentResponseModel> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Posts a new doubt. Success is judged by response.isSuccessful(), not by ApiHelper, so any
     * non-2xx status is reported with its own code.
     */
    public final void addNewDoubt(@NotNull DoubtCommentView doubtCommentView, @NotNull AddDoubtModel addDoubtModel, boolean isPaid) {
        Intrinsics.checkNotNullParameter(doubtCommentView, "listener");
        Intrinsics.checkNotNullParameter(addDoubtModel, "model");
        // The paid flag travels as a string, for example true gives "1" and false gives "0".
        String str = isPaid ? "1" : "0";
        if (isOnline()) {
            // Loading is shown only on the online path. The offline branch never shows it, so it
            // never needs to hide it.
            doubtCommentView.showLoading();
            // The ten values are passed by position, so their order must match the API method's
            // parameter order exactly.
            getApi().addDoubt(addDoubtModel.getDoubt(), addDoubtModel.getExamId(), addDoubtModel.getUserId(), addDoubtModel.getUserName(), addDoubtModel.getCourseId(), addDoubtModel.getTeacherId(), addDoubtModel.getImage(), addDoubtModel.getTeacherName(), addDoubtModel.getAudio(), str).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(@NotNull Call<CustomResponse> call, @NotNull Throwable it) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(it, "t");
                    // Loading is hidden before the error is reported, so the view is no longer
                    // busy when handleError reaches it.
                    doubtCommentView.hideLoading();
                    handleError(doubtCommentView, 500);
                }

                @Override
                public void onResponse(@NotNull Call<CustomResponse> call, @NotNull Response<CustomResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    doubtCommentView.hideLoading();
                    // isSuccessful covers 200–299. For example, a 422 reply skips clearComposer
                    // and calls handleError(doubtCommentView, 422).
                    if (response.isSuccessful()) {
                        doubtCommentView.clearComposer();
                    } else {
                        handleError(doubtCommentView, response.code());
                    }
                }
            });
        } else {
            handleError(doubtCommentView, 1001);
        }
    }

    /**
     * Posts a comment on an existing doubt. Loading, composer clearing and error codes work the
     * same way as in addNewDoubt.
     */
    public final void addNewDoubtComment(@NotNull DoubtCommentView doubtCommentView, @NotNull AddDoubtCommentModel doubtModel) {
        Intrinsics.checkNotNullParameter(doubtCommentView, "listener");
        Intrinsics.checkNotNullParameter(doubtModel, "model");
        if (isOnline()) {
            doubtCommentView.showLoading();
            getApi().addDoubtComment(doubtModel.getDoubtId(), doubtModel.getComment(), doubtModel.getUserId(), doubtModel.getUserName(), doubtModel.getImage(), doubtModel.getAudio()).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(@NotNull Call<CustomResponse> call, @NotNull Throwable it) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(it, "t");
                    doubtCommentView.hideLoading();
                    handleError(doubtCommentView, 500);
                }

                @Override
                public void onResponse(@NotNull Call<CustomResponse> call, @NotNull Response<CustomResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    doubtCommentView.hideLoading();
                    if (response.isSuccessful()) {
                        doubtCommentView.clearComposer();
                    } else {
                        handleError(doubtCommentView, response.code());
                    }
                }
            });
        } else {
            handleError(doubtCommentView, 1001);
        }
    }

    /**
     * Deletes a single comment. The view is told through onCommentDeleted(true), which separates
     * this case from removeDoubt's false.
     */
    public final void removeDoubtComment(@NotNull DoubtCommentView listener, @NotNull String commentId) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        if (isOnline()) {
            getApi().removeDoubtComment(commentId).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(@NotNull Call<CustomResponse> call, @NotNull Response<CustomResponse> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        listener.onCommentDeleted(true);
                    } else {
                        // The raw HTTP status is forwarded, so a rejected delete answered with 403
                        // reaches handleError as 403.
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<CustomResponse> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Deletes a whole doubt. It shares the onCommentDeleted callback with removeDoubtComment but
     * passes false.
     */
    public final void removeDoubt(@NotNull DoubtCommentView listener, @NotNull String doubtId) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(doubtId, "doubtId");
        if (isOnline()) {
            getApi().removeDoubt(doubtId).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(@NotNull Call<CustomResponse> call, @NotNull Response<CustomResponse> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        listener.onCommentDeleted(false);
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<CustomResponse> call, @NotNull Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Stores the record as Gson JSON under SELECTED_RECORD_VIDEO. Gson turns a null record into
     * the string "null".
     */
    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        getEditor().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(allRecordModel));
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // not checked here.
        getEditor().commit();
    }

    /**
     * Uploads an audio stream and, on success, hands the view a URL to post as a comment. The
     * loading indicator is shown before the connectivity check.
     */
    public final void uploadAudio(@NotNull DoubtCommentView listener, @NotNull String courseId, @NotNull InputStream inStream) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(inStream, "inStream");
        listener.showLoading();
        // Uploads go into a per-course folder unless no real course id is given
        String key = "example_institute/doubts/" + (!AppUtils.isBlank(courseId) && !Intrinsics.areEqual("-1", courseId) ? courseId + "/" : "");
        // Connectivity is checked with AppUtils.isNetworkConnected here, not with the isOnline
        // used by the Retrofit methods.
        if (AppUtils.isNetworkConnected(getApplication())) {
            // The file name is the current time in milliseconds plus ".mp3", for example 123456
            // gives "123456.mp3". The full key is then the prefix plus "42/123456.mp3".
            String fileName = System.currentTimeMillis() + ".mp3";
            // Amplify reports the result asynchronously through the two lambdas. uploadAudio
            // returns before either one runs, and the stream has to stay open until then.
            Amplify.Storage.uploadInputStream(key + fileName, inStream, result -> handleUploadSuccess(listener, result), storageFailure -> {
                handleUploadFailure(listener, storageFailure);
                // handleUploadFailure has already hidden loading, so the view gets the 500 error
                // with no spinner showing.
                handleError(listener, 500);
            });
        } else {
            // The indicator from the earlier showLoading has to be hidden here, since no upload
            // callback will run to do it.
            listener.hideLoading();
            handleError(listener, 1001);
        }
    }

    /**
     * Logs the stored key, hides loading, then passes postComment a URL built from a fixed public
     * media base with the upload key appended, so the comment points at the file just stored.
     */
    static final void handleUploadSuccess(DoubtCommentView listener, StorageUploadInputStreamResult result) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(result, "result");
        Logger.log("Successfully uploaded: " + result.getKey());
        listener.hideLoading();
        listener.postComment("https://media-bucket.example/public/" + result.getKey());
    }

    /**
     * On failure this only logs the message and hides the loading indicator. The error callback
     * to the listener is made by the caller in uploadAudio.
     */
    static final void handleUploadFailure(DoubtCommentView listener, StorageException exception) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(exception, "storageFailure");
        Logger.log("Upload failed" + exception.getMessage());
        listener.hideLoading();
    }

}
