/*
 * Base view model that builds the shared backend services, preference stores and helpers once per
 * instance and hands them to subclasses through getters. CustomPaymentViewModel relies on its
 * single editor and main ApiService. Stored discount models are read back from JSON. HTTP-style
 * error codes are turned into localized messages, which are logged, toasted and passed to a
 * BaseView.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import app.network.ApiClient;
import network.ApiService;
import api.AppSettingsApiClient;
import api.CourseLiveDoubtApiClient;
import api.DoubtNutApiClient;
import api.FirebaseNotificationApiClient;
import api.HlsApiClient;
import api.PdfApiClient;
import api.StudyPassApiClient;

import app.view.callback.BaseView;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.officers_academy.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import database.FireBaseDatabaseManager;

import com.google.gson.Gson;
import logging.Logger;

import com.google.gson.reflect.TypeToken;
import utils.AppUtils;
import util.LoginManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CustomViewModel extends AndroidViewModel {

    private final ApiService retrofitApi;
    private final ApiService appSettingsApi;
    private final ApiService hlsApi;
    private final ApiService pdfApi;
    private final ApiService doubtNutApi;
    private final ApiService courseLiveDoubtApi;
    private final ApiService firebaseNotificationApi;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences tilesSharedPreferences;
    /**
     * One editor created from sharedPreferences and returned by every getEditor call, so puts made
     * in separate calls accumulate until one commit or apply writes them together.
     */
    private final SharedPreferences.Editor editor;
    private final LoginManager loginManager;
    /**
     * Reassigned on every getDiscount call; it only holds the DiscountModel type token.
     */
    private Type type;

    /**
     * Public mutable map shared by callers; clearParams empties it between uses.
     */
    public Map<String, String> params;
    public FireBaseDatabaseManager databaseManager;
    public FirebaseCrashlytics crashlytics;

    /**
     * Each ApiService is created here once and then only returned, so all calls from one view
     * model share the same service instances.
     */
    public CustomViewModel(Application application) {
        super(application);
        retrofitApi = ApiClient.getInstance(application).getApi();
        appSettingsApi = (ApiService) new AppSettingsApiClient().serviceBuilder.create();
        new HlsApiClient();
        hlsApi = (ApiService) HlsApiClient.serviceBuilder.create();
        new PdfApiClient();
        pdfApi = (ApiService) PdfApiClient.serviceBuilder.create();
        new DoubtNutApiClient();
        doubtNutApi = (ApiService) DoubtNutApiClient.serviceBuilder.create();
        new CourseLiveDoubtApiClient();
        courseLiveDoubtApi = (ApiService) CourseLiveDoubtApiClient.serviceBuilder.create();
        new FirebaseNotificationApiClient();
        firebaseNotificationApi = (ApiService) FirebaseNotificationApiClient.serviceBuilder.create();
        sharedPreferences = AppUtils.getSharedPreferences(getApplication());
        tilesSharedPreferences = AppUtils.getTilesSharedPreferences(getApplication());
        editor = sharedPreferences.edit();
        loginManager = new LoginManager(getApplication());
        params = new HashMap<>();
        databaseManager = FireBaseDatabaseManager.getInstance(application);
        crashlytics = FirebaseCrashlytics.getInstance();

    }

    /**
     * Returns null when DISCOUNT_MODEL was never stored, since the null default is handed to Gson.
     * CustomPaymentViewModel then sends an empty coupon code.
     */
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {}.getType();
        return new Gson().fromJson(sharedPreferences.getString("DISCOUNT_MODEL", null), type);
    }

    /** The featured discount the user picked (SELECTED_DISCOUNT_MODEL), null when none. */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(sharedPreferences.getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
    }

    /**
     * Codes without a case, such as 400, produce no message. Only 401 also hides the loading
     * indicator. A null view is ignored so callbacks after the screen is gone do nothing.
     */
    public void handleError(BaseView baseView, int errorCode) {
        if (baseView == null) {
            return;
        }
        switch (errorCode) {
            case 401:
                showMessage(baseView, R.string.session_timeout);
                baseView.hideLoading();
                break;
            case 404:
                showMessage(baseView, R.string.no_data_found);
                break;
            case 500:
                showMessage(baseView, R.string.failure_message);
                break;
            case 504:
                showMessage(baseView, R.string.timeout_message);
                break;
            case 1001:
                showMessage(baseView, R.string.no_connection);
                break;
        }
    }

    /**
     * Narrower variant that reports only session timeout (401) and lost connection (1001); 404,
     * 500 and 504 stay silent here.
     */
    public void handleErrorAuth(BaseView baseView, int errorCode) {
        if (baseView == null) {
            return;
        }
        switch (errorCode) {
            case 401:
                showMessage(baseView, R.string.session_timeout);
                baseView.hideLoading();
                break;
            case 1001:
                showMessage(baseView, R.string.no_connection);
                break;
        }
    }

    /**
     * Resolves resId three times and sends the same text to the log, an application toast and the
     * view's own showToast.
     */
    public void showMessage(BaseView baseView, int resId) {
        Logger.log(getApplication().getResources().getString(resId));
        Toast.makeText(getApplication(), getApplication().getResources().getString(resId), Toast.LENGTH_SHORT).show();
        baseView.showToast(getApplication().getResources().getString(resId));
    }

    public void clearParams() {
        params.clear();
    }

    public ApiService getApi() {
        return retrofitApi;
    }

    public ApiService getAppSettingsApi() {
        return appSettingsApi;
    }

    public ApiService getCourseLiveDoubtApi() {
        return courseLiveDoubtApi;
    }

    @Deprecated(since = "Stopped Supporting")
    public ApiService getDoubtNutApi() {
        return doubtNutApi;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public ApiService getFirebaseNotificationApi() {
        return firebaseNotificationApi;
    }

    public ApiService getHlsApi() {
        return hlsApi;
    }

    public LoginManager getLoginManager() {
        return loginManager;
    }

    public ApiService getPdfApi() {
        return pdfApi;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Builds a new client for the given base URL on each call rather than reusing a field like the
     * other services.
     */
    public ApiService getStudyPassApi(String baseUrl) {
        return new StudyPassApiClient(baseUrl).getApi();
    }

    public SharedPreferences getTilesSharedPreferences() {
        return tilesSharedPreferences;
    }

    /**
     * Delegates to AppUtils with the application context. The payment calls skip their requests
     * entirely when this returns false.
     */
    public boolean isOnline() {
        return AppUtils.isOnline(getApplication());
    }

}
