/*
 * Records a lead for the logged-in user. insertLead sends an item id, item type and remark with
 * the access token from LoginManager and logs the outcome. A toast is shown only on a transport
 * failure. The API service, preferences and login manager are set up once in the constructor from
 * the application.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tornevo.core.model.PaymentResponse;

import java.lang.reflect.Type;

import logging.Logger;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import util.LoginManager;

public class LeadsViewModel extends CustomViewModel {

    private static final String TAG = "LeadsViewModel";
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private ApiService api;
    private LoginManager loginManager;
    public Type type;

    public LeadsViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance(application).getApiService();
        sharedpreferences = AppUtils.getPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new LoginManager(getApplication());
    }

    /**
     * No online check is made first, so a lack of connectivity surfaces through onFailure. The
     * response is logged only when it has a body, and HTTP error statuses produce no message for
     * the user.
     */
    public void insertLead(int appxCollegeId, int type, String description) {
        Logger.log("Insert Leads : itemId - " + appxCollegeId + " itemType - " + type + " remarks - " + description);
        api.addLead(
                loginManager.getAccessToken(),
                appxCollegeId,
                type,
                description
        ).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                if (response.body() != null) {
                    Logger.log("Insert Leads | onResponse Code :  " + response.raw().code() + " Response " + response.body().toString());
                }
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Logger.log(new StringBuilder("Insert Leads | onFailure : ").append(t.getMessage()).toString());
                // Duration 1 equals Toast.LENGTH_LONG; the text is the throwable's message.
                Toast.makeText(getApplication(), t.getMessage(), 1).show();
            }
        });
    }
}
