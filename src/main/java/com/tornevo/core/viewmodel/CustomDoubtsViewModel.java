package com.tornevo.core.viewmodel;

import a4.q;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.activity.e;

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

import cg.j_2;

import app.ext.b_2;
import app.ext.d_2;
import app.ext.x_2;

import helpers.ApiHelper;

import logging.Logger;

import utils.AppUtils;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

/**
 * Each request method calls the API only when isOnline() is true. When offline, it reports 1001 to
 * the given DoubtCommentView without sending anything. When the call itself fails, it reports 500.
 */
public final class CustomDoubtsViewModel extends CustomViewModel {

    public CustomDoubtsViewModel(@NotNull Application application) {
        super(application);
    }

    public final void getDoubtList(@NotNull DoubtCommentView listener, @NotNull String userId, @NotNull String courseId) {
        q.l(listener, "listener");
        q.l(userId, "userId");
        q.l(courseId, "courseId");
        if (isOnline()) {
            // The first request argument is always "-1", the same fixed value sent by
            // getDoubtExams and getDoubtComments.
            getApi().getDoubtList("-1", userId, courseId).x0(new d_2<DoubtListResponseModel>() {
                @Override
                public void onResponse(@NotNull b_2<DoubtListResponseModel> call, @NotNull x_2<DoubtListResponseModel> response) {
                    // A response that fails isValidResponse produces no listener callback here.
                    // Only the removal methods report the code for that case.
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        q.i(response.b);
                        listener.onDoubtListLoaded(response.b.getData());
                    }
                }

                @Override
                public void onFailure(@NotNull b_2<DoubtListResponseModel> call, @NotNull Throwable t) {
                    q.l(call, "call");
                    q.l(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void getDoubtExams(@NotNull DoubtCommentView listener) {
        q.l(listener, "listener");
        if (isOnline()) {
            getApi().getDoubtExams("-1").x0(new d_2<DoubtExamResponseModel>() {
                @Override
                public void onResponse(@NotNull b_2<DoubtExamResponseModel> call, @NotNull x_2<DoubtExamResponseModel> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        SharedPreferences.Editor editor = getEditor();
                        j_2 converter = new j_2();
                        q.i(response.b);
                        // The exam list is cached as the string from j_2.i under "DOUBT_EXAMS"
                        // before the listener is notified. apply() writes the preference
                        // asynchronously.
                        editor.putString("DOUBT_EXAMS", converter.i(response.b.getData())).apply();
                        DoubtCommentView doubtCommentView = listener;
                        q.i(response.b);
                        doubtCommentView.onExamsLoaded(response.b.getData());
                    }
                }

                @Override
                public void onFailure(@NotNull b_2<DoubtExamResponseModel> call, @NotNull Throwable t) {
                    q.l(call, "call");
                    q.l(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void getTeachers(@NotNull DoubtCommentView listener, int userId) {
        q.l(listener, "listener");
        if (isOnline()) {
            getApi().getTeachers(userId).x0(new d_2<TeacherCourseResponseModel>() {
                @Override
                public void onResponse(@NotNull b_2<TeacherCourseResponseModel> call, @NotNull x_2<TeacherCourseResponseModel> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        // Beyond isValidResponse, the teacher list reaches the listener only when
                        // response.a.d is below 300.
                        if (response.a.d < 300) {
                            DoubtCommentView doubtCommentView = listener;
                            q.i(response.b);
                            doubtCommentView.onTeachersLoaded(response.b.getData());
                        }
                    }
                }

                @Override
                public void onFailure(@NotNull b_2<TeacherCourseResponseModel> call, @NotNull Throwable t) {
                    q.l(call, "call");
                    q.l(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void getDoubtComments(@NotNull DoubtCommentView listener, @NotNull String doubtId) {
        q.l(listener, "listener");
        q.l(doubtId, "doubtId");
        if (isOnline()) {
            getApi().getDoubtComments("-1", doubtId).x0(new d_2<DoubtCommentResponseModel>() {
                @Override
                public void onResponse(@NotNull b_2<DoubtCommentResponseModel> call, @NotNull x_2<DoubtCommentResponseModel> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        DoubtCommentView view = listener;
                        q.i(response.b);
                        view.onDoubtCommentsLoaded(response.b.getData());
                    }
                }

                @Override
                public void onFailure(@NotNull b_2<DoubtCommentResponseModel> call, @NotNull Throwable t) {
                    q.l(call, "call");
                    q.l(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void addNewDoubt(@NotNull DoubtCommentView doubtCommentView, @NotNull AddDoubtModel addDoubtModel, boolean isPaid) {
        q.l(doubtCommentView, "listener");
        q.l(addDoubtModel, "model");
        // The paid flag travels as the string "1" or "0" in the last position of addDoubt.
        String str = isPaid ? "1" : "0";
        if (isOnline()) {
            // The loading indicator is shown only once the device is online. Both callbacks call
            // hideLoading first, so every outcome of the request clears it.
            doubtCommentView.showLoading();
            getApi().addDoubt(addDoubtModel.getDoubt(), addDoubtModel.getExamId(), addDoubtModel.getUserId(), addDoubtModel.getUserName(), addDoubtModel.getCourseId(), addDoubtModel.getTeacherId(), addDoubtModel.getImage(), addDoubtModel.getTeacherName(), addDoubtModel.getAudio(), str).x0(new d_2<CustomResponse>() {
                @Override
                public void onFailure(@NotNull b_2<CustomResponse> call, @NotNull Throwable it) {
                    q.l(call, "call");
                    q.l(it, "t");
                    doubtCommentView.hideLoading();
                    handleError(doubtCommentView, 500);
                }

                @Override
                public void onResponse(@NotNull b_2<CustomResponse> call, @NotNull x_2<CustomResponse> response) {
                    q.l(call, "call");
                    q.l(response, "response");
                    doubtCommentView.hideLoading();
                    if (response.a()) {
                        doubtCommentView.onDoubtAdded();
                    } else {
                        // A rejected submission passes response.a.d to handleError instead of the
                        // fixed 500 used for transport failures.
                        handleError(doubtCommentView, response.a.d);
                    }
                }
            });
        } else {
            handleError(doubtCommentView, 1001);
        }
    }

    public final void addNewDoubtComment(@NotNull DoubtCommentView doubtCommentView, @NotNull AddDoubtCommentModel doubtModel) {
        q.l(doubtCommentView, "listener");
        q.l(doubtModel, "model");
        if (isOnline()) {
            doubtCommentView.showLoading();
            getApi().addDoubtComment(doubtModel.getDoubtId(), doubtModel.getComment(), doubtModel.getUserId(), doubtModel.getUserName(), doubtModel.getImage(), doubtModel.getAudio()).x0(new d_2<CustomResponse>() {
                @Override
                public void onFailure(@NotNull b_2<CustomResponse> call, @NotNull Throwable it) {
                    q.l(call, "call");
                    q.l(it, "t");
                    doubtCommentView.hideLoading();
                    handleError(doubtCommentView, 500);
                }

                @Override
                public void onResponse(@NotNull b_2<CustomResponse> call, @NotNull x_2<CustomResponse> response) {
                    q.l(call, "call");
                    q.l(response, "response");
                    doubtCommentView.hideLoading();
                    if (response.a()) {
                        // A new comment reports success through onDoubtAdded, the same callback
                        // used for a new doubt.
                        doubtCommentView.onDoubtAdded();
                    } else {
                        handleError(doubtCommentView, response.a.d);
                    }
                }
            });
        } else {
            handleError(doubtCommentView, 1001);
        }
    }

    public final void removeDoubtComment(@NotNull DoubtCommentView listener, @NotNull String commentId) {
        q.l(listener, "listener");
        q.l(commentId, "commentId");
        if (isOnline()) {
            getApi().removeDoubtComment(commentId).x0(new d_2<CustomResponse>() {
                @Override
                public void onResponse(@NotNull b_2<CustomResponse> call, @NotNull x_2<CustomResponse> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        // The true argument marks a removed comment. removeDoubt passes false, so
                        // one listener can tell the two apart.
                        listener.onItemRemoved(true);
                    } else {
                        handleError(listener, response.a.d);
                    }
                }

                @Override
                public void onFailure(@NotNull b_2<CustomResponse> call, @NotNull Throwable t) {
                    q.l(call, "call");
                    q.l(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void removeDoubt(@NotNull DoubtCommentView listener, @NotNull String doubtId) {
        q.l(listener, "listener");
        q.l(doubtId, "doubtId");
        if (isOnline()) {
            getApi().removeDoubt(doubtId).x0(new d_2<CustomResponse>() {
                @Override
                public void onResponse(@NotNull b_2<CustomResponse> call, @NotNull x_2<CustomResponse> response) {
                    if (ApiHelper.isValidResponse(call, "call", response, "response")) {
                        listener.onItemRemoved(false);
                    } else {
                        handleError(listener, response.a.d);
                    }
                }

                @Override
                public void onFailure(@NotNull b_2<CustomResponse> call, @NotNull Throwable t) {
                    q.l(call, "call");
                    q.l(t, "t");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // The record is stored as the string from j_2.i under "SELECTED_RECORD_VIDEO". commit()
        // writes synchronously on the calling thread.
        getEditor().putString("SELECTED_RECORD_VIDEO", new j_2().i(allRecordModel));
        getEditor().commit();
    }

    /**
     * The loading indicator is shown before the connectivity check. The upload starts only when
     * AppUtils.isNetworkConnected reports a connection.
     */
    public final void uploadAudio(@NotNull DoubtCommentView listener, @NotNull String courseId, @NotNull InputStream inStream) {
        q.l(listener, "listener");
        q.l(courseId, "courseId");
        q.l(inStream, "inStream");
        listener.showLoading();
        // Uploads go into a per-course folder unless no real course id is given
        String key = e.B("example_institute/doubts/", !AppUtils.isBlank(courseId) && !q.e("-1", courseId) ? courseId + "/" : "");
        if (AppUtils.isNetworkConnected(getApplication())) {
            // The file name is the current time in milliseconds plus ".mp3", for example
            // "1700000000000.mp3". Two uploads to the same folder in the same millisecond would
            // get the same name.
            String fileName = System.currentTimeMillis() + ".mp3";
            Amplify.Storage.uploadInputStream(e.B(key, fileName), inStream, result -> handleUploadSuccess(listener, result), storageFailure -> handleUploadFailure(listener, storageFailure));
        }
    }

    private static final void handleUploadSuccess(DoubtCommentView listener, StorageUploadInputStreamResult result) {
        q.l(listener, "$listener");
        q.l(result, "result");
        Logger.log("Successfully uploaded: " + result.getKey());
        listener.hideLoading();
        // The listener receives the fixed media prefix joined with the key reported by the upload
        // result.
        listener.onAudioUploaded("https://media-bucket.example/public/" + result.getKey());
    }

    /**
     * On failure this only logs the message and hides the loading indicator. No error callback
     * reaches the listener.
     */
    private static final void handleUploadFailure(DoubtCommentView listener, StorageException exception) {
        q.l(listener, "$listener");
        q.l(exception, "storageFailure");
        Logger.log("Upload failed" + exception.getMessage());
        listener.hideLoading();
    }

}
