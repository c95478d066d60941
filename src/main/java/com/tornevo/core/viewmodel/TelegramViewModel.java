/*
 * Fetches the Telegram entries for a course and batch. When the new API is enabled, the request
 * URL is built from the app config's API URL plus "get/telegram"; otherwise a fixed endpoint is
 * called. Both callbacks handle the result the same way: an empty list triggers a refresh, data is
 * shown, and a non-success reply goes to handleErrorAuth. A transport failure is logged and
 * triggers a refresh, and being offline reports code 1001.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.TelegramView;

import com.tornevo.core.model.TelegramResponse;

import logging.Logger;
import utils.AppUtils;

public class TelegramViewModel extends CustomViewModel {

    public TelegramViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetch(TelegramView telegramListener, String courseId, String batchId) {
        if (isOnline()) {
            if (AppUtils.isNewApiEnabled()) {
                // The config's API URL is concatenated directly with "get/telegram", so it must
                // end with a slash for the path to join correctly.
                getApi().getTelegramByUrl(AppUtils.getAppConfig().getApiUrl() + "get/telegram", courseId, batchId).enqueue(new Callback<TelegramResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TelegramResponse> call, @NonNull Response<TelegramResponse> response) {
                        // A null body is handled like a non-success reply and sent to
                        // handleErrorAuth with the raw status code.
                        if (response.isSuccessful() && response.body() != null) {
                            // An empty data list triggers onTelegramRefresh instead of showing an
                            // empty list.
                            if (AppUtils.isEmpty(response.body().getData())) {
                                telegramListener.onTelegramRefresh();
                            } else {
                                telegramListener.showTelegramList(response.body().getData());
                            }
                        } else {
                            handleErrorAuth(telegramListener, response.raw().code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TelegramResponse> call, @NonNull Throwable t) {
                        // On failure the listener is told to refresh, with no error code reported.
                        Logger.log("Telegram Failure : %s", t.toString());
                        telegramListener.onTelegramRefresh();
                    }
                });
            } else {
                getApi().getTelegram(courseId, batchId).enqueue(new Callback<TelegramResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TelegramResponse> call, @NonNull Response<TelegramResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (AppUtils.isEmpty(response.body().getData())) {
                                telegramListener.onTelegramRefresh();
                            } else {
                                telegramListener.showTelegramList(response.body().getData());
                            }
                        } else {
                            handleErrorAuth(telegramListener, response.raw().code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TelegramResponse> call, @NonNull Throwable t) {
                        Logger.log("Telegram Failure : %s", t.toString());
                        telegramListener.onTelegramRefresh();
                    }
                });
            }
        } else {
            // Offline is reported with code 1001, as in the other view models here.
            handleError(telegramListener, 1001);
        }
    }
}
