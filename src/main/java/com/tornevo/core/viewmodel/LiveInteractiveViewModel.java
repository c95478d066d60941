/*
 * Builds the join URL for a live interactive class. generateUrl combines the user's name from the
 * login manager with the recording schedule of the live video stored in preferences, asks the API
 * for a token, and passes a URL carrying that token to onMessageChange. It calls onError before
 * the request and showEmptyState in each callback. handleError gets 1001 when offline, the HTTP
 * status on an error response, and 500 on transport failure.
 */
package com.tornevo.core.viewmodel;

import app.util.StringUtils;

import android.app.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.view.callback.MessageChangeView;

import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveVideoModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import logging.Logger;

import java.lang.reflect.Type;

import utils.AppUtils;

public final class LiveInteractiveViewModel extends CustomViewModel {

    /**
     * Reads the video stored as JSON under SELECTED_LIVE_VIDEO_MODEL, so a selection must already
     * be stored: Gson yields null for the empty default, and that null is what the check below
     * receives.
     */
    private final LiveVideoModel getSelectedLiveVideoModel() {
        Type type = new TypeToken<LiveVideoModel>() {}.getType();
        Object fromJson = new Gson().fromJson(getSharedPreferences().getString("SELECTED_LIVE_VIDEO_MODEL", ""), type);
        StringUtils.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (LiveVideoModel) fromJson;
    }

    public LiveInteractiveViewModel(Application application) {
        super(application);
        StringUtils.checkNotNullParameter(application, "application");
    }

    public final void generateUrl(MessageChangeView listener) {
        StringUtils.checkNotNullParameter(listener, "listener");
        Logger.log("generateUrl");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Both the name and the schedule are read and checked before the request body is
            // built.
            String name = getLoginManager().getName();
            StringUtils.checkNotNullExpressionValue(name, "getName(...)");
            String recordingSchedule = getSelectedLiveVideoModel().getRecordingSchedule();
            StringUtils.checkNotNullExpressionValue(recordingSchedule, "getRecordingSchedule(...)");
            LiveInteractiveGenerateTokenModel body = new LiveInteractiveGenerateTokenModel( name, recordingSchedule);
            Logger.log(body.toString());
            listener.onError();
            getApi().generateLiveUrl(body).enqueue(new Callback<LiveInteractiveResponseModel>() {
                @Override
                public void onResponse(Call<LiveInteractiveResponseModel> call, Response<LiveInteractiveResponseModel> response) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(response, "response");
                    Logger.log("generateUrl Code :%s", response.raw().code());
                    listener.showEmptyState();
                    // A 2xx response with a null body ends after showEmptyState, with no URL and
                    // no error.
                    if (response.isSuccessful() && response.raw().code() < 300) {
                        if (response.body() != null) {
                            Logger.log("generateUrl Response :%s", response.body());
                            MessageChangeView messageChangeView = listener;
                            StringBuilder urlBuilder = new StringBuilder("https://class.example?token=");
                            LiveInteractiveResponseModel responseModel = response.body();
                            StringUtils.checkNotNull(responseModel);
                            // The URL is a fixed base, then the returned token, then a fixed
                            // access-key parameter. The token is appended as it is, without URL
                            // encoding.
                            messageChangeView.onMessageChange(urlBuilder.append(responseModel.getData().getToken()).append("&accessKey=ACCESS_KEY_PLACEHOLDER").toString());
                        }
                    } else {
                        handleError(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(Call<LiveInteractiveResponseModel> call, Throwable t) {
                    StringUtils.checkNotNullParameter(call, "call");
                    StringUtils.checkNotNullParameter(t, "t");
                    listener.showEmptyState();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
