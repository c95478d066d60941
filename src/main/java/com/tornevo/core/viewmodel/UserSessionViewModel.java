/*
 * Posts the current user's id and a session access token to the server and only logs the outcome;
 * the caller receives no result or callback.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Callback;

import retrofit2.Call;

import android.app.Application;

import app.network.ApiClient;

import com.tornevo.core.model.UserSessionModel;

import retrofit2.Response;

import logging.Logger;

import util.LoginManager;

public class UserSessionViewModel extends CustomViewModel {
    public LoginManager loginManager;

    public UserSessionViewModel(Application application) {
        super(application);
        // This LoginManager is built from the application here and supplies the user id sent with
        // each session post.
        this.loginManager = new LoginManager(application);
    }

    public void postUserSession(String accessToken) {
        ApiClient.getInstance(getApplication()).getApi().postUserSession(loginManager.getUserId(), accessToken).enqueue(new Callback<UserSessionModel>() {
            @Override
            public void onResponse(Call<UserSessionModel> call, Response<UserSessionModel> response) {
                // Non-2xx responses produce no log line; only successes and transport failures are
                // logged.
                if (response.isSuccessful()) {
                    Logger.debug("onResponse: User Session Posted Successfully");
                }
            }

            @Override
            public void onFailure(Call<UserSessionModel> call, Throwable t) {
                Logger.debug("onFailure: " + t);
            }
        });
    }
}
