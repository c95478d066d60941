package com.tornevo.core.viewmodel;

import android.app.Application;

import api.ApiClient;

import com.tornevo.core.model.UserSessionModel;

import app.ext.x_2;

import logging.Logger;

import util.LoginManager;

public class UserSessionViewModel extends CustomViewModel {
    public LoginManager loginManager;

    public UserSessionViewModel(Application application) {
        super(application);
        // Uses its own LoginManager instance rather than one supplied by the base class.
        this.loginManager = new LoginManager(application);
    }

    /**
     * The result is only logged. Callers get no callback, and a non-success response passes
     * without any message.
     */
    public void postUserSession(String accessToken) {
        ApiClient.getInstance(getApplication()).getApi().postUserSession(loginManager.getUserId(), accessToken).x0(new fn.d_2<UserSessionModel>() {
            @Override
            public void onResponse(fn.b_2<UserSessionModel> call, x_2<UserSessionModel> response) {
                if (response.a()) {
                    Logger.debug("onResponse: User Session Posted Successfully");
                }
            }

            @Override
            public void onFailure(fn.b_2<UserSessionModel> call, Throwable t) {
                Logger.debug("onFailure: " + t);
            }
        });
    }
}
