/*
 * Sends instant-doubt work to remote services for an OffersAdapter listener. uploadImage puts an
 * image stream into Amplify storage, getSimilarQuestions and getAnswerByQuestionId fetch data
 * through getDoubtNutApi, and updateVideoView reports watch times. The two fetch methods and
 * uploadImage call listener.onError before starting, and each of their callbacks calls
 * listener.showEmptyState first before reporting the outcome. The network methods check isOnline
 * first and pass code 1001 to handleError when offline, while transport failures pass code 500.
 * onUploadFailure turns a StorageException into a failed result plus log lines, and
 * handleUploadFailure exposes it as a static entry point.
 */
package com.tornevo.core.viewmodel;

import app.util.StringUtils;

import android.app.Application;
import android.widget.Toast;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsRequestBody;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import listeners.OffersAdapter;

import logging.Logger;

import java.io.InputStream;

public final class InstantDoubtsViewModel extends CustomViewModel {
    public final void uploadImage(OffersAdapter listener, InputStream inputStream, String extension) {
        StringUtils.checkNotNullParameter(listener, "listener");
        StringUtils.checkNotNullParameter(inputStream, "inputStream");
        StringUtils.checkNotNullParameter(extension, "extension");
        listener.onError();
        // The key joins a fixed folder prefix, the current time in milliseconds and the extension
        // with nothing in between, so the extension must carry its own dot: time 12345 and ".png"
        // give "sample_institute/12345.png". Two uploads in the same millisecond with the same
        // extension get the same key.
        String key = "sample_institute/" + System.currentTimeMillis() + extension;
        // The lambda handles a completed upload; the error side goes to a StorageResultConsumer
        // built from the same listener.
        Amplify.Storage.uploadInputStream(key, inputStream,
                result -> {
                    StringUtils.checkNotNullParameter(listener, "$listener");
                    StringUtils.checkNotNullParameter(result, "result");
                    listener.showEmptyState();
                    // The success message is built from the fixed public bucket prefix followed by
                    // the key that storage reports in the result.
                    listener.showResult( true , "Success" , android.support.v4.media.b_2.r("Successfully uploaded: https://mobilebucket.example/public/" + result.getKey(), new Object[0], "https://mobilebucket.example/public/").append(result.getKey()).toString());
                },
                new StorageResultConsumer(listener, 2));
    }

    /**
     * Reports the failure as an unsuccessful result with no body, titled with the exception
     * message; String.valueOf turns a missing message into the text "null". It then logs the
     * cause, message and recovery suggestion as three separate lines.
     */
    private static void onUploadFailure(OffersAdapter listener, StorageException storageFailure) {
        StringUtils.checkNotNullParameter(listener, "$listener");
        StringUtils.checkNotNullParameter(storageFailure, "storageFailure");
        listener.showEmptyState();
        listener.showResult( false , String.valueOf(storageFailure.getMessage()), null);
        Logger.log("Upload failed -- %s", String.valueOf(storageFailure.getCause()));
        Logger.log("Upload failed -- %s", storageFailure.getMessage());
        Logger.log("Upload failed -- %s", storageFailure.getRecoverySuggestion());
    }

    public final void getSimilarQuestions(OffersAdapter listener, final InstantDoubtsRequestBody body) {
        StringUtils.checkNotNullParameter(listener, "listener");
        StringUtils.checkNotNullParameter(body, "body");
        // When offline, the request is skipped and handleError gets 1001 without onError being
        // called first.
        if (isOnline()) {
            listener.onError();
            getDoubtNutApi().fetchSimilarQuestions(body.getImageUrl()).enqueue(new Callback<InstantDoubtsResponse>() {
                @Override
                public void onFailure(Call<InstantDoubtsResponse> call, Throwable t) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(t, "t");
                    listener.showEmptyState();
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<InstantDoubtsResponse> call, Response<InstantDoubtsResponse> response) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(response, "response");
                    listener.showEmptyState();
                    // Only a successful response with status below 300 shows results. A 502 shows
                    // a short toast on the application context. Any other status ends after
                    // showEmptyState with no further callback.
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        listener.showSimilarQuestions(response.body().getData());
                    }
                    else if (response.raw().code() == 502) {
                        Toast.makeText(
                                InstantDoubtsViewModel.this.getApplication(),
                                "Internet Error",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Every outcome other than a successful response below 300 ends with showAnswer(null), so each
     * completed request gives exactly one showAnswer call.
     */
    public final void getAnswerByQuestionId(OffersAdapter listener, String parentId, final String questionId) {
        StringUtils.checkNotNullParameter(listener, "listener");
        StringUtils.checkNotNullParameter(parentId, "parentId");
        StringUtils.checkNotNullParameter(questionId, "questionId");
        if (isOnline()) {
            listener.onError();
            getDoubtNutApi().fetchAnswer(parentId, questionId).enqueue(new Callback<InstantDoubtsAnswerResponse>() {
                @Override
                public void onFailure(Call<InstantDoubtsAnswerResponse> call, Throwable t) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(t, "t");
                    listener.showEmptyState();
                    // A transport failure both clears the answer and passes 500 to handleError,
                    // whereas a non-2xx response only clears it.
                    listener.showAnswer(null);
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<InstantDoubtsAnswerResponse> call, Response<InstantDoubtsAnswerResponse> response) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(response, "response");
                    listener.showEmptyState();
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        listener.showAnswer(response.body().getData());
                    } else {
                        listener.showAnswer(null);
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Sends the times as the strings given. A completed response is not inspected whatever its
     * status, and onError and showEmptyState are not called, so only offline (1001) and transport
     * failures (500) reach the listener.
     */
    public final void updateVideoView(OffersAdapter listener, String viewId, String engageTime, String videoTime) {
        StringUtils.checkNotNullParameter(listener, "listener");
        StringUtils.checkNotNullParameter(viewId, "viewId");
        StringUtils.checkNotNullParameter(engageTime, "engageTime");
        StringUtils.checkNotNullParameter(videoTime, "videoTime");
        if (isOnline()) {
            getDoubtNutApi().updateViewTime(viewId, engageTime, videoTime).enqueue(new Callback<InstantDoubtsUpdateViewResponseModel>() {
                @Override
                public void onFailure(Call<InstantDoubtsUpdateViewResponseModel> call, Throwable t) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(t, "t");
                    handleError(listener, 500);
                }

                @Override
                public void onResponse(Call<InstantDoubtsUpdateViewResponseModel> call, Response<InstantDoubtsUpdateViewResponseModel> response) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(response, "response");
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public InstantDoubtsViewModel(Application application) {
        super(application);
        StringUtils.checkNotNullParameter(application, "application");
    }

    /**
     * Lets outside code run the private upload-failure handler with the same arguments.
     */
    public static void handleUploadFailure(OffersAdapter listener, StorageException storageFailure) {
        onUploadFailure(listener, storageFailure);
    }
}
