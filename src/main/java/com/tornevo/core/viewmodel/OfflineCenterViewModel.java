/*
 * Fetches the list of offline centers, and the courses of one chosen center, from the API and
 * passes the results to an OfflineCenterView. Each request runs only when the network check
 * passes. When there is no network, nothing happens and the view gets no callback at all. A
 * successful response goes straight to the view, and a non-success status code goes to
 * handleErrorAuth. A transport failure shows a short server-error toast and does not notify the
 * view.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listener.OfflineCenterView;

import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.officers_academy.R;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import util.LoginManager;

public class OfflineCenterViewModel extends CustomViewModel {

    /**
     * The preferences handle and its editor are opened once in the constructor, and neither fetch
     * method in this class reads them.
     */
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    public LoginManager loginManager;
    private ApiService api;

    public OfflineCenterViewModel(Application application) {
        super(application);
        // The API service comes from the ApiClient instance for this application, so both fetch
        // methods share one client.
        this.api = ApiClient.getInstance(application).getApiService();
        this.sharedpreferences = AppUtils.getPreferences(getApplication());
        this.editor = this.sharedpreferences.edit();
        this.loginManager = new LoginManager(getApplication());
    }

    @Override
    public LoginManager getLoginManager() {
        return loginManager;
    }

    /**
     * Returns at once, and the result arrives later through the Retrofit callback, so the view
     * must still be usable when that callback runs.
     */
    public void getOfflineCenters(OfflineCenterView offlineCenterView){
        if (AppUtils.isNetworkAvailable(getApplication())){
            api.getOfflineCenters().enqueue(new Callback<OfflineCentersResponse>() {
                @Override
                public void onResponse(Call<OfflineCentersResponse> call, Response<OfflineCentersResponse> response) {
                    if (response.isSuccessful()) {
                        offlineCenterView.showOfflineCenters(response.body().getData());
                    } else {
                        // A non-success status code is passed unchanged to handleErrorAuth, which
                        // decides how to react based on the code.
                        handleErrorAuth(offlineCenterView, response.code());
                    }
                }

                @Override
                public void onFailure(Call<OfflineCentersResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Follows the same flow as getOfflineCenters, but center_id is passed unchanged to the service
     * call and the result goes to showOfflineCenterCourses.
     */
    public void getOfflineCenterCourses(OfflineCenterView offlineCenterView, String center_id){
        if (AppUtils.isNetworkAvailable(getApplication())){
            api.getOfflineCenterCourses(center_id).enqueue(new Callback<OfflineCenterCourseResponse>() {
                @Override
                public void onResponse(Call<OfflineCenterCourseResponse> call, Response<OfflineCenterCourseResponse> response) {
                    if (response.isSuccessful()) {
                        offlineCenterView.showOfflineCenterCourses(response.body().getData());
                    } else {
                        handleErrorAuth(offlineCenterView, response.code());
                    }
                }

                @Override
                public void onFailure(Call<OfflineCenterCourseResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
