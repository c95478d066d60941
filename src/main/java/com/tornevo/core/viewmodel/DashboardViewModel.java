/*
 * Serves several screens (splash, login and OTP, password reset, profile, PDF viewer, QR scanner
 * and dashboard lists) by calling REST endpoints through the inherited API clients, caching
 * results as Gson JSON in shared preferences, and reporting through view callback interfaces. Most
 * network methods check connectivity, enqueue a Retrofit call, and then either cache data or call
 * the listener on success. On failure they pass a status code to handleError or handleErrorAuth;
 * 1001 usually stands for no network and 500 for a transport failure. Three Firebase Realtime
 * Database listeners watch the user's login record, the versions node and the logout version, and
 * are detached through removeUserListeners and removeVersionListener. Per-endpoint versions stored
 * by configuration() let fetchSliderData, blockedApps and getSocialLinksJsonUrl skip refetching
 * unchanged data.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.PdfWebViewActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledDataModel;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FirebaseVersionModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.VideoWatchTimeBodyModel;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.officers_academy.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import app.listeners.BaseActivity;

import app.view.callback.AppCategoryView;
import app.view.callback.BaseView;
import app.view.callback.CourseCategoryView;
import app.view.callback.FeaturedDiscountView;
import app.view.callback.GeneralView;
import app.view.callback.InstructorListView;
import app.view.callback.NoOpView;
import callback.OtpView;
import callback.PdfView;
import callback.ProfileUpdateView;
import app.view.callback.ReloadView;
import app.view.callback.ResetView;
import app.view.callback.SilentView;
import app.view.callback.SliderView2;
import app.view.callback.SpareView;
import app.view.callback.StudyPassContentView;
import app.view.callback.TestimonialView;

import app.config.AppConfig;

import app.fragments.MyCoursesFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.billing.ApiVersionStore;

import utils.AppUtils;
import util.LoginManager;

/**
 * Relies on helpers inherited from CustomViewModel: the API clients, the two preference files, the
 * editor, the login manager, online checks and the two error handlers. No helper of that kind is
 * defined here.
 */
public class DashboardViewModel extends CustomViewModel {

    /**
     * Created by versionCheck and held so that removeVersionListener can detach the very same
     * instance from the versions node.
     */
    private ValueEventListener versionListener;
    /**
     * Set by userCheck on userLogins/<userId>. removeUserListeners detaches it using the user id
     * current at removal time, so the id must not change between the two calls.
     */
    private ValueEventListener userLoginListener;
    /**
     * Both references are resolved once in the constructor, so every add and remove call in this
     * class targets the same database path.
     */
    private final DatabaseReference databaseReferenceUserLogins;
    private final DatabaseReference databaseReferenceVersions;

    /**
     * Scratch field that several cache readers use for the Gson target type. Each reader assigns
     * it right before parsing, so no value carries over from one call to the next.
     */
    private Type type;

    public MutableLiveData<Boolean> canGoAhead = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Registered by logoutCheck on data/logout_version. removeVersionListener detaches it together
     * with the versions listener.
     */
    private ValueEventListener logoutVersionListener;
    private final DatabaseReference logoutVersionReference;

    /**
     * Uses the default database instance for three fixed paths: userLogins, versions and
     * data/logout_version. No listener is attached here; attaching starts only when versionCheck,
     * userCheck or logoutCheck is called.
     */
    public DashboardViewModel(Application application) {
        super(application);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        databaseReferenceUserLogins = database.getReference().child("userLogins");
        databaseReferenceVersions = database.getReference().child("versions");
        logoutVersionReference = database.getReference().child("data").child("logout_version");
    }

    /**
     * Reads the batch of unsent watch-time records stored under CACHE_VIDEO_TIME. A missing key
     * makes Gson return null, which is replaced by a new mutable list so postVideoWatchTime can
     * append to it safely.
     */
    private List<VideoWatchTimeBodyModel> getCachedVideoWatchData() {
        Type type = new TypeToken<List<VideoWatchTimeBodyModel>>() {}.getType();
        List<VideoWatchTimeBodyModel> data = new Gson().fromJson(getSharedPreferences().getString("CACHE_VIDEO_TIME", null), type);
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Downloads the social-links JSON from the given URL and stores it as text under SOCIAL_LINKS
     * in the tiles preferences, where getSocialLinks reads it. A non-2xx reply writes null, which
     * removes the key. A transport failure leaves any earlier value in place.
     */
    private void getSocialLinksJsonResponse(String url) {
        if (isOnline()) {
            getApi().getSocialLinksJson(url).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        getTilesSharedPreferences().edit().putString("SOCIAL_LINKS", new Gson().toJson(response.body())).apply();
                    } else {
                        getTilesSharedPreferences().edit().putString("SOCIAL_LINKS", null).apply();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Fetches the app-settings JSON from url and caches it as TILES_CONFIG, with the HTTP status
     * stored in APP_SETTINGS_RESPONSE_STATUS. Every outcome ends in one call to
     * splashActivity.onDataLoaded, including offline, error and failure, so the splash screen is
     * released whatever happens. getTilesJson relies on this, because it does not call
     * onDataLoaded itself once this step has started.
     */
    private void getTilesJsonResponse(SplashActivity splashActivity, String url) {
        if (isOnline()) {
            // Picks the client by cache state. Once any settings result or status has been stored,
            // the settings client is used; otherwise the main client is used. Both branches store
            // results the same way.
            if (isTilesCachePresent()) {
                getAppSettingsApi().getAppSettings(url).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // The status is saved before the body is looked at, so isTilesCachePresent
                        // sees a positive code even for a rejected reply. For example, a 404
                        // stores 404 and clears TILES_CONFIG.
                        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS",response.code()).apply();
                        if (response.isSuccessful()) {
                            getTilesSharedPreferences().edit().putString("TILES_CONFIG", new Gson().toJson(response.body())).apply();
                        } else {
                            getTilesSharedPreferences().edit().putString("TILES_CONFIG",null).apply();
                        }
                        splashActivity.onDataLoaded();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A transport failure is recorded as 500 and keeps any older TILES_CONFIG.
                        // That stored 500 alone makes the next launch count the cache as present.
                        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS",500).apply();
                        splashActivity.onDataLoaded();
                    }
                });
            } else {
                getApi().getAppSettings(url).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS",response.code()).apply();
                        if (response.isSuccessful()) {
                            getTilesSharedPreferences().edit().putString("TILES_CONFIG", new Gson().toJson(response.body())).apply();
                        } else {
                            getTilesSharedPreferences().edit().putString("TILES_CONFIG",null).apply();
                        }
                        splashActivity.onDataLoaded();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS", 500).apply();
                        splashActivity.onDataLoaded();
                    }
                });
            }
        } else {
            splashActivity.onDataLoaded();
        }
    }

    /**
     * Returns true when a parsed tiles config exists or any status above zero was ever stored.
     * Example: on first launch both keys are absent, so getInt returns -1 and Gson returns null,
     * giving false. After a single failed fetch the stored 500 gives true, even with no config.
     */
    private boolean isTilesCachePresent() {
        SharedPreferences sharedPreferences = getTilesSharedPreferences();
        TilesModel cachedTiles = new Gson().fromJson(sharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        int responseCode = getTilesSharedPreferences().getInt("APP_SETTINGS_RESPONSE_STATUS", -1);
        return cachedTiles != null || responseCode > 0;
    }

    /**
     * Replaces the whole stored cart with a one-item list, so earlier cart items are dropped.
     * updateCart is the method that stores a full list.
     */
    public void addToCart(NewOrderModel item) {
        List<NewOrderModel> itemList = new ArrayList<>();
        itemList.add(item);
        getSharedPreferences().edit().putString("CART_ITEMS", new Gson().toJson(itemList)).apply();
    }

    /**
     * Returns the installed version code as text. It uses the long version code on API 28 and
     * later and the int field on older releases. If the package lookup fails, the initial empty
     * string is returned.
     */
    public static String getVersion(Context context) {
        String version = "";
        try {
            PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? String.valueOf(i.getLongVersionCode()) : String.valueOf(i.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Refreshes the BLOCKED_APP_LIST cache only when ApiVersionStore reports that
     * CLONINGAPP_API_VERSION changed. configuration() is where that version is updated from the
     * server. Offline, or with an unchanged version, nothing is fetched and no listener method
     * runs.
     */
    public void blockedApps(BaseView commonListener){
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
            if(apiVersionStore.hasVersionChanged("CLONINGAPP_API_VERSION")) {
                getApi().getBlockedApps().enqueue(new Callback<BlockedAppResponse>() {
                    @Override
                    public void onResponse(Call<BlockedAppResponse> call, Response<BlockedAppResponse> response) {
                        Timber.d("onResponse : getBlockedApps");
                        if (response.isSuccessful() && response.body() != null) {
                            // The version is acknowledged only after a successful reply with a
                            // body. An error reply is passed to handleErrorAuth without
                            // acknowledging, and a transport failure is only logged.
                            apiVersionStore.acknowledgeVersion("CLONINGAPP_API_VERSION");
                            Timber.d("onResponse: %s", response.body().getData().toString());
                            getEditor().putString("BLOCKED_APP_LIST", new Gson().toJson(response.body().getData()));
                            getEditor().commit();
                        } else {
                            handleErrorAuth(commonListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BlockedAppResponse> call, Throwable t) {
                        Timber.d("onFailure : getBlockedApps");
                    }
                });
            }
        }
    }

    /**
     * Sends the stored LAST_PURCHASE_MODEL, if any, to the purchase endpoint along with the
     * selected price plan id, which defaults to "-1". Any HTTP reply, success or error alike,
     * resets the plan id to "-1" and removes the stored purchase. Only a transport failure leaves
     * both stored.
     */
    public void callPaymentApi() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            type = new TypeToken<PurchaseModel>(){}.getType();
            Gson converter = new Gson();
            String lastPurchaseModel = getSharedPreferences().getString("LAST_PURCHASE_MODEL", null);
            PurchaseModel model = converter.fromJson(lastPurchaseModel, type);
            // With no stored purchase, Gson returns null and no request is made.
            if (model != null) {
                Timber.d("Purchase API Called");
                getApi().purchaseItem(
                        model.getUserId(),
                        model.getItemId(),
                        model.getTransactionId(),
                        model.getItemType(),
                        model.getAmount(),
                        "0",
                        "0",
                        getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID","-1")
                ).enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        Timber.d("onResponse : callPaymentApi");
                        getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
                        getEditor().putString("LAST_PURCHASE_MODEL",null);
                        getEditor().commit();
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Timber.d("onFailure : callPaymentApi");
                    }
                });
            }
        }
    }

    /**
     * Sends the three password fields. The listener must be a ChangePasswordActivity, because the
     * success, error and failure paths cast it. A 401 goes to handleError instead of showing the
     * activity's error, and being offline passes 1001.
     */
    public void changePassword(String old_password, String password, String confirm_password, NoOpView listener) {
        if (isOnline()) {
            getApi().changePassword(old_password, password, confirm_password).enqueue(new Callback<UpdateNameResponse>() {
                @Override
                public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                    if (response.isSuccessful()) {
                        String msg = response.body().getMessage();
                        ChangePasswordActivity activity = (ChangePasswordActivity) listener;
                        // The progress dialog is dismissed only while the activity is not
                        // finishing. The toast with the server message and finish() then run in
                        // either case.
                        if (!activity.isFinishing()) {
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }
                        }
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        activity.finish();
                    } else if (response.code() == 401) {
                        handleError(listener, 401);
                    } else {
                        ((ChangePasswordActivity) listener).showError();
                    }
                }

                @Override
                public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                    ((ChangePasswordActivity) listener).showError();
                    // A transport failure shows the activity's error and also calls handleError
                    // with 500, so both feedback paths fire.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    public void clearData() {
        getSharedPreferences().edit().clear();
        getSharedPreferences().edit().commit();
        getEditor().clear();
        getEditor().commit();
    }

    /**
     * Fetches the server configuration, stores it under CONFIGURATION_MODEL, and copies each
     * per-endpoint version into ApiVersionStore. Later fetches such as fetchSliderData,
     * blockedApps and getSocialLinksJsonUrl compare against these versions. Non-2xx replies go to
     * handleErrorAuth. Transport failures, and being offline, are silent apart from logging.
     */
    public void configuration(BaseView commonListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getConfiguration().enqueue(new Callback<ConfigurationResponseModel>() {
                @Override
                public void onResponse(Call<ConfigurationResponseModel> call, Response<ConfigurationResponseModel> response) {
                    Timber.d("onResponse : configuration");
                    if(response.isSuccessful() && response.body() != null) {
                        Timber.d("onResponse: %s", response.body().getConfigurationModel().toString());
                        // COMMENT_LIST is removed on every successful configuration fetch, because
                        // writing null removes the key.
                        getEditor().putString("COMMENT_LIST", null);
                        getEditor().putString("CONFIGURATION_MODEL", new Gson().toJson(response.body().getConfigurationModel()));
                        getEditor().commit();
                        // Compares the stored APP_SETTINGS_VERSION with the server's. For example,
                        // stored "6" and server "7" sets the external static flag to true and
                        // stores "7". The next fetch then finds "7" on both sides and sets the
                        // flag to false. With nothing stored yet, the default takes the changed
                        // branch.
                        String db_version = getSharedPreferences().getString("APP_SETTINGS_VERSION", "");
                        if (!AppUtils.isBlank(db_version) && db_version.equals(response.body().getConfigurationModel().getAppSettingsVersion())) {
                            Timber.d("Same App Settings Version");
                            com.paytm.pgsdk.e.e = false;
                        } else {
                            Timber.d("App Settings Version Changed");
                            com.paytm.pgsdk.e.e = true;
                            getSharedPreferences().edit().putString("APP_SETTINGS_VERSION", response.body().getConfigurationModel().getAppSettingsVersion()).apply();
                        }

                        // A fresh ApiVersionStore is created per reply, so it must hold its state
                        // outside this object for later fetches to see the updates.
                        ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
						ConfigurationModel config = response.body().getConfigurationModel();
                        // Versions are updated only when the reply carries an apiVersions block.
                        // Without one, every stored version keeps its earlier value.
                        if (config.getApiVersions() != null) {
                            apiVersionStore.updateVersion("LIVE_TEST_SERIES_API_VERSION", config.getApiVersions().getLIVE_TEST_SERIES_API_VERSION());
                            apiVersionStore.updateVersion("PAID_TEST_SERIES_API_VERSION", config.getApiVersions().getPAID_TEST_SERIES_API_VERSION());
                            apiVersionStore.updateVersion("FREE_TEST_SERIES_API_VERSION", config.getApiVersions().getFREE_TEST_SERIES_API_VERSION());

                            apiVersionStore.updateVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION", config.getApiVersions().getFOLDER_LEVEL_COURSE_LIST_API_VERSION());
                            apiVersionStore.updateVersion("NORMAL_COURSE_CATEGORY_API_VERSION", config.getApiVersions().getNORMAL_COURSE_CATEGORY_API_VERSION());
                            apiVersionStore.updateVersion("NORMAL_COURSE_LIST_API_VERSION", config.getApiVersions().getNORMAL_COURSE_LIST_API_VERSION());

                            apiVersionStore.updateVersion("SLIDER_API_VERSION", config.getApiVersions().getSLIDER_API_VERSION());
                            apiVersionStore.updateVersion("POPUP_API_VERSION", config.getApiVersions().getPOPUP_API_VERSION());
                            apiVersionStore.updateVersion("CLONINGAPP_API_VERSION", config.getApiVersions().getCLONINGAPP_API_VERSION());
                            apiVersionStore.updateVersion("POSTS_API_VERSION", config.getApiVersions().getPOSTS_API_VERSION());
                            apiVersionStore.updateVersion("SOCIAL_LINK_URL_API_VERSION", config.getApiVersions().getSOCIAL_LINK_URL_API_VERSION());
                            apiVersionStore.updateVersion("QUIZ_TEST_SERIES_API_VERSION", config.getApiVersions().getQUIZ_TEST_SERIES_API_VERSION());

                            apiVersionStore.updateVersion("NOTES_CATEGORY_API_VERSION", config.getApiVersions().getNOTES_CATEGORY_API_VERSION());
                            apiVersionStore.updateVersion("PDF_NOTES_CATEGORY_API_VERSION", config.getApiVersions().getPDF_NOTES_CATEGORY_API_VERSION());
                        }
                    } else {
                        handleErrorAuth(commonListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<ConfigurationResponseModel> call, Throwable t) {
                    Timber.d("onFailure : configuration");
                }
            });
        }
    }

    /**
     * On success the listener is logged out straight away. Error replies pass their HTTP code, a
     * transport failure passes 500 and being offline passes 1001, all through handleError.
     */
    public void disableAccount(BaseView listener) {
        if (isOnline()) {
            getApi().disableAccount().enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    if (response.isSuccessful()) {
                        listener.logout();
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Uses the SLIDER_LIST cache unless SLIDER_API_VERSION changed or the cache is empty, and in
     * either of those cases refetches. In both paths listener.onReset() signals that the cache is
     * ready, and the view then reads getSliderData(). showAlert decides whether errors reach
     * handleError or only handleErrorAuth.
     */
    public void fetchSliderData(ResetView listener, boolean showAlert) {
        Timber.d("getSliderData");
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
            boolean checkVersion = apiVersionStore.hasVersionChanged("SLIDER_API_VERSION");
            if(checkVersion || AppUtils.isEmpty(getSliderData())) {
                // The stored user id is parsed as an int before the request is built, so a
                // non-numeric id throws NumberFormatException here.
                getApi().getSliders("-1", Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<SliderResponse>() {
                    @Override
                    public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                        Timber.d("getSliderData Code :%s", response.code());
                        // Both isSuccessful and code below 300 must hold, so only 2xx replies
                        // reach the caching branch.
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                apiVersionStore.acknowledgeVersion("SLIDER_API_VERSION");
                                Timber.d("getSliderData Response :%s", response.body());

                                getEditor().putString("SLIDER_LIST", new Gson().toJson(response.body().getData()));
                                getEditor().commit();
                                listener.onReset();

                                // An empty list is still cached and onReset is still called. After
                                // that, a 404 alert follows only when showAlert is set.
                                if (response.body().getData().size() == 0 && showAlert) {
                                    handleError(listener, 404);
                                }
                            }
                        } else {
                            if (showAlert) {
                                handleError(listener, response.code());
                            } else {
                                handleErrorAuth(listener, response.code());
                            }
                        }
                    }

                    // Without showAlert a transport failure is silent and onReset is not called,
                    // so the view keeps whatever it showed before.
                    @Override
                    public void onFailure(Call<SliderResponse> call, Throwable t) {
                        if (showAlert) {
                            handleError(listener, 500);
                        }
                    }
                });
            } else {
                // The cache is still valid, so the view is told to reload from it without any
                // request.
                listener.onReset();
            }
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Unlike fetchSliderData, this always calls the network and passes the list straight to the
     * listener without caching it. Empty results and errors follow the same showAlert rules.
     */
    public void fetchStudyPassSlider(SliderView2 listener, boolean showAlert) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getStudyPassSliders("-1", Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<SliderResponse>() {
                @Override
                public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            listener.showSliders(response.body().getData());

                            if (response.body().getData().size() == 0 && showAlert) {
                                handleError(listener, 404);
                            }
                        }
                    } else {
                        if (showAlert) {
                            handleError(listener, response.code());
                        } else {
                            handleErrorAuth(listener, response.code());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SliderResponse> call, Throwable t) {
                    if (showAlert) {
                        handleError(listener, 500);
                    }
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

	/**
	 * Reads the first-page instructor list cached by getInstructors. With nothing stored, the
	 * empty-string default parses to null, so callers must check for null.
	 */
	public List<InstructorDataItem> getAllInstructors() {
        Gson converter = new Gson();
        Type type = new TypeToken<List<InstructorDataItem>>(){}.getType();
        List<InstructorDataItem> modelList = converter.fromJson(getSharedPreferences().getString("INSTRUCTOR_LIST", ""), type);
        return modelList;
    }

    /**
     * Shows the fetched categories and, when the list is non-empty, caches it through
     * saveAppCategoryModel for getSavedAppCategoryModel. A transport failure calls
     * showAppCategories(null), so the view must accept null. Offline only shows a toast and calls
     * no listener method.
     */
    public void getAppCategories(AppCategoryView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getAppCategories(-1, getLoginManager().getUserId()).enqueue(new Callback<AppCategoryResponseModel>() {
                @Override
                public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("getAppCategories: %s", response.body().getData().toString());
                        listener.showAppCategories(response.body().getData());
                        if(!AppUtils.isEmpty(response.body().getData()))
                            saveAppCategoryModel(response.body().getData());
                    } else {
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                    listener.showAppCategories(null);
                }
            });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the first page of study passes cached by getStackList. When nothing is stored it
     * returns null, because the empty default parses to null.
     */
    public List<StudyPassDataModel> getCachedStackList() {
        Type type = new TypeToken<List<StudyPassDataModel>>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("STACK_LIST", ""), type);
    }

    /**
     * The absent-key default of null parses to null, which is turned into an empty list. Callers
     * therefore always get a list, possibly empty.
     */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        type = new TypeToken<List<TestimonialsDataModel>>(){}.getType();
        List<TestimonialsDataModel> data = new Gson().fromJson(getSharedPreferences().getString("TESTIMONIALS", null), type);
        return data == null ? new ArrayList<>() : data;
    }

	/**
	 * A missing key parses to null, and both that and an empty stored list give a new ArrayList.
	 * Callers can add to the result and pass it to updateCart.
	 */
	public List<NewOrderModel> getCartItems() {
        Type type = new TypeToken<List<NewOrderModel>>() {}.getType();
		List<NewOrderModel> cartItems = new Gson().fromJson(getSharedPreferences().getString("CART_ITEMS",null),type);
		return !AppUtils.isEmpty(cartItems) ? cartItems : new ArrayList<>();
    }

    /**
     * Returns the course ids already marked through setCheckedIds, split into normal and
     * folder-wise lists. A missing key gives two empty lists, so callers can read and add without
     * null checks.
     */
    public DeletedDisabledDataModel getCheckedDisabledIds() {
        DeletedDisabledDataModel checked = new Gson().fromJson(getSharedPreferences().getString("CHECKED_DELETED_DISABLED_ITEMS", null), DeletedDisabledDataModel.class);
        if (checked == null) {
            checked = createCheckedDisabledIds();
        }
        return checked;
    }

    /**
     * Stores the unchecked set: the server's deleted or disabled ids minus those already marked
     * checked, list by list. Example: server normal ids [a, b, c] with checked normal [b] stores
     * unchecked normal [a, c]. The result replaces the previous UNCHECKED_DELETED_DISABLED_ITEMS.
     * Failures and offline leave it untouched.
     */
    public void getDeletedDisabledItems() {
        if (isOnline()) {
            getApi().getDeletedDisabledItems().enqueue(new Callback<DeletedDisabledItemsResponseModel>() {
                @Override
                public void onResponse(Call<DeletedDisabledItemsResponseModel> call, Response<DeletedDisabledItemsResponseModel> response) {
                    if (response.isSuccessful()) {
                        DeletedDisabledDataModel fetchedIDs = response.body().getData();
                        DeletedDisabledDataModel checkedIDs = getCheckedDisabledIds();
                        // Starting from two empty lists means that a null data field, or empty
                        // server lists, store an empty unchecked set that clears earlier entries.
                        DeletedDisabledDataModel unCheckedIDs = new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
                        if (fetchedIDs != null) {
                            if (!AppUtils.isEmpty(fetchedIDs.getNormal_courses())) {
                                for (String data : fetchedIDs.getNormal_courses()) {
                                    if (!checkedIDs.getNormal_courses().contains(data)) {
                                        unCheckedIDs.getNormal_courses().add(data);
                                    }
                                }
                            }

                            if (!AppUtils.isEmpty(fetchedIDs.getFolder_wise_courses())) {
                                for (String data : fetchedIDs.getFolder_wise_courses()) {
                                    if (!checkedIDs.getFolder_wise_courses().contains(data)) {
                                        unCheckedIDs.getFolder_wise_courses().add(data);
                                    }
                                }
                            }
                        }
                        getSharedPreferences().edit().putString("UNCHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(unCheckedIDs)).apply();
                    }
                }

                @Override
                public void onFailure(Call<DeletedDisabledItemsResponseModel> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Looks up featured discounts for one course, sending the Boolean as "1" or "0". The flag must
     * not be null, since the ternary unboxes it. Results go to showFeaturedDiscounts; error codes
     * go to handleError.
     */
    public void getFeaturedDiscountsByCourseId(FeaturedDiscountView listener, String courseId, Boolean is_folder_wise_course) {
        if (isOnline()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("courseid", courseId);
            params.put("folder_wise_course", is_folder_wise_course ? "1" : "0");
            getApi().getFeaturedDiscounts(params).enqueue(new Callback<FeaturedDiscountsResponseModel>() {
                @Override
                public void onResponse(Call<FeaturedDiscountsResponseModel> call, Response<FeaturedDiscountsResponseModel> response) {
                    if (response.isSuccessful()) {
                        listener.showFeaturedDiscounts(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<FeaturedDiscountsResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

	/**
	 * Reads the redirect setting from the cached configuration. It returns "0" until
	 * configuration() has stored a model.
	 */
	public String getLiveDoubtRedirectValue() {
		Type type = new TypeToken<ConfigurationModel>(){}.getType();
		ConfigurationModel niddleModel = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), type);
		return niddleModel == null ? "0" : niddleModel.getRedirectLivedoubtsToDoubtnut();
    }

    /**
     * Requests an OTP for the phone number, sending this device's id. HTTP 400 is treated as a
     * disabled account: the listener gets an empty message and a toast appears. Other error codes
     * go to handleError. A successful reply with no body calls nothing.
     */
    public void getOTP(String phoneNumber, OtpView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().requestOtp(phoneNumber, AppUtils.getDeviceId(getApplication())).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("getOTP Code :%s", response.code());
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            listener.onOtpMessage(response.body().getMessage());
                        }
                    } else if (response.code() == 400) {
                        listener.onOtpMessage("");
                        Toast.makeText(getApplication(), "Your account is disabled", Toast.LENGTH_SHORT).show();
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Calls the second OTP endpoint with the same arguments. A 400 is handled as in getOTP, with
     * an empty message and a disabled-account toast.
     */
    public void getOTPV2(String phoneNumber, OtpView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().requestOtpV2(phoneNumber, AppUtils.getDeviceId(getApplication())).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("getOTP Code :%s", response.code());
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            listener.onOtpMessage(response.body().getMessage());
                        }
                    } else if (response.code() == 400) {
                        listener.onOtpMessage("");
                        Toast.makeText(getApplication(), "Your account is disabled", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Shows loading and posts the PDF link and password to the PDF service. After hiding loading,
     * it passes the body to PdfWebViewActivity.onPdfResult, or null on an error reply or failure.
     * The listener must be a PdfWebViewActivity, which is also used as a BaseActivity. There is no
     * connectivity check, so being offline surfaces through onFailure.
     */
    public void getPasswordProtectPdf(String link, String is_encrypted, String pdfPassword, PdfView listener) {
        ((BaseActivity) listener).showLoading();
        JsonObject body = new JsonObject();
        body.addProperty("link", link);
        // Any non-blank is_encrypted sends "1". The encryption key, derived from the same input,
        // is added only when the input is exactly "1".
        body.addProperty("is_encrypted", AppUtils.isBlank(is_encrypted) ? "0" : "1");
        if ("1".equals(is_encrypted)) {
            body.addProperty("encryption_key", AppUtils.getEncryptionKey(is_encrypted));
        }
        body.addProperty("password", pdfPassword);
        getPdfApi().getPasswordProtectedPdf(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ((BaseActivity) listener).hideLoading();
                if (response.isSuccessful()) {
                    ((PdfWebViewActivity) listener).onPdfResult(response.body());
                } else {
                    ((PdfWebViewActivity) listener).onPdfResult(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ((BaseActivity) listener).hideLoading();
                ((PdfWebViewActivity) listener).onPdfResult(null);
            }
        });
    }

    /**
     * The empty-string default parses to null, which is replaced by an empty list. Callers
     * therefore get a list even before getAppCategories has cached anything.
     */
    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        type = new TypeToken<List<AppCategoryDataModel> >(){}.getType();
        List<AppCategoryDataModel> savedAppCategoryModel = new Gson().fromJson(getSharedPreferences().getString("APP_CATEGORY_MODEL", ""), type);

        return savedAppCategoryModel == null ? new ArrayList<>() : savedAppCategoryModel;
    }

    /**
     * Backs fetchSliderData's cache check as well as the view. An absent SLIDER_LIST gives an
     * empty list, which makes fetchSliderData refetch.
     */
    public List<SliderModel> getSliderData() {
        Gson converter = new Gson();
        type = new TypeToken<List<SliderModel>>(){}.getType();
        List<SliderModel> modelList = converter.fromJson(getSharedPreferences().getString("SLIDER_LIST", ""), type);
        return modelList == null ? new ArrayList<>() : modelList;
    }

	/**
	 * Parses SOCIAL_LINKS from the tiles preferences, with "[]" as the default when the key is
	 * absent. Malformed JSON throws JsonSyntaxException, for example an object stored where an
	 * array is expected, and that case returns an empty list.
	 */
	public List<SocialLinksModel> getSocialLinks() {
        try {
            Type type = new TypeToken<List<SocialLinksModel>>(){}.getType();
            List<SocialLinksModel> models = new Gson().fromJson(getTilesSharedPreferences().getString("SOCIAL_LINKS", "[]"), type);
            return !AppUtils.isEmpty(models) ? models : new ArrayList<>();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Runs only when SOCIAL_LINK_URL_API_VERSION changed. It first fetches the URL of the
     * social-links JSON, acknowledges the version, then downloads the JSON through
     * getSocialLinksJsonResponse. The acknowledgement happens before the download, so the
     * download's outcome does not affect it.
     */
    public void getSocialLinksJsonUrl() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
            boolean checkVersion = apiVersionStore.hasVersionChanged("SOCIAL_LINK_URL_API_VERSION");
            if(checkVersion) {
                getApi().getSocialLinkUrl().enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                        if (response.isSuccessful() && response.body().getData() != null) {
                            apiVersionStore.acknowledgeVersion("SOCIAL_LINK_URL_API_VERSION");
                            getSocialLinksJsonResponse(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomResponse> call, Throwable t) {
                    }
                });
            }
        }
    }

    /**
     * Pages study passes from the given start offset. Only the page with start 0 replaces
     * STACK_LIST, so getCachedStackList holds the latest first page while later pages go only to
     * the listener. A 2xx reply without a body is reported as 404.
     */
    public void getStackList(CourseCategoryView listener, int start) {
        if (isOnline()) {
            getApi().getStackList(String.valueOf(start)).enqueue(new Callback<StudyPassResponse>() {
                @Override
                public void onResponse(Call<StudyPassResponse> call, Response<StudyPassResponse> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            if (start == 0) {
                                getEditor().putString("STACK_LIST", new Gson().toJson(response.body().getData())).apply();
                            }
                            listener.showStudyPasses(response.body().getData());
                        } else {
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StudyPassResponse> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Shows loading, requests the content counts for one study pass, and hides loading on every
     * reply or failure before the result or error is handled. Offline calls neither showLoading
     * nor hideLoading and passes 1001.
     */
    public void getStudyPassContentCount(StudyPassContentView listener, String studyPassId) {
        if (isOnline()) {
            listener.showLoading();
            getApi().getStudyPassContentCount(studyPassId).enqueue(new Callback<StudyPassContentResponse>() {
                @Override
                public void onResponse(Call<StudyPassContentResponse> call, Response<StudyPassContentResponse> response) {
                    listener.hideLoading();
                    if (response.isSuccessful()) {
                        listener.showStudyPassContent(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StudyPassContentResponse> call, Throwable t) {
                    listener.hideLoading();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * A successful reply is cached under TESTIMONIALS before being shown, so getCachedTestimonials
     * can serve it later. "-1" is passed as the only request argument.
     */
    public void getTestimonials(TestimonialView listener) {
        if (isOnline()) {
            getApi().getTestimonials("-1").enqueue(new Callback<TestimonialsResponseModel>() {
                @Override
                public void onResponse(Call<TestimonialsResponseModel> call, Response<TestimonialsResponseModel> response) {
                    if (response.isSuccessful()) {
                        getSharedPreferences().edit().putString("TESTIMONIALS", new Gson().toJson(response.body().getData())).apply();
                        listener.showTestimonials(response.body().getData());
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestimonialsResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Stores the tiles data as TILES_CONFIG in the tiles preferences when the reply has data, then
     * releases the splash screen. An error reply, a failure and being offline also call
     * onDataLoaded, and in those cases the cache is not touched.
     */
    public void getTiles(SplashActivity splashActivity) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTiles().enqueue(new Callback<TilesResponse>() {
                @Override
                public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                    if (response.isSuccessful() && response.body().getData() != null) {
                        getTilesSharedPreferences().edit().putString("TILES_CONFIG", new Gson().toJson(response.body().getData())).apply();
                    }
                    splashActivity.onDataLoaded();
                }

                @Override
                public void onFailure(Call<TilesResponse> call, Throwable t) {
                    Timber.d("onFailure : getTiles");
                    splashActivity.onDataLoaded();
                }
            });
        } else {
            splashActivity.onDataLoaded();
        }
    }

    /**
     * Loads in two steps. First it gets the dynamic-tiles descriptor, whose data is the settings
     * URL and which also names a social-links URL. It then fetches both. This method calls
     * onDataLoaded only when the first step fails. On success, getTilesJsonResponse calls it once
     * its own request ends, while the social-links download runs alongside and does not hold the
     * splash.
     */
    public void getTilesJson(SplashActivity splashActivity) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Chooses the client by the same cache test that getTilesJsonResponse applies to its
            // own request.
            if (isTilesCachePresent()) {
                getAppSettingsApi().getDynamicTiles().enqueue(new Callback<DynamicTilesModel>() {
                    @Override
                    public void onResponse(Call<DynamicTilesModel> call, Response<DynamicTilesModel> response) {
                        if (response.isSuccessful() && response.body().getData() != null) {
                            getTilesJsonResponse(splashActivity, response.body().getData());
                            getSocialLinksJsonResponse(response.body().getSocialLinksUrl());
                        } else {
                            splashActivity.onDataLoaded();
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicTilesModel> call, Throwable t) {
                        Timber.d("onFailure : getTilesJson : %s", t.getMessage());
                        splashActivity.onDataLoaded();
                    }
                });
            } else {
                getApi().getDynamicTiles().enqueue(new Callback<DynamicTilesModel>() {
                    @Override
                    public void onResponse(Call<DynamicTilesModel> call, Response<DynamicTilesModel> response) {
                        if (response.isSuccessful() && response.body().getData() != null) {
                            getTilesJsonResponse(splashActivity, response.body().getData());
                            getSocialLinksJsonResponse(response.body().getSocialLinksUrl());
                        } else {
                            splashActivity.onDataLoaded();
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicTilesModel> call, Throwable t) {
                        Timber.d("onFailure : getTilesJson : %s", t.getMessage());
                        splashActivity.onDataLoaded();
                    }
                });
            }
        } else {
            splashActivity.onDataLoaded();
        }
    }

    /**
     * Returns the course ids left to handle, as computed by getDeletedDisabledItems and trimmed by
     * setCheckedIds. A missing key gives two empty lists.
     */
    public DeletedDisabledDataModel getUnCheckedDisabledIds() {
        DeletedDisabledDataModel unChecked = new Gson().fromJson(getSharedPreferences().getString("UNCHECKED_DELETED_DISABLED_ITEMS", null), DeletedDisabledDataModel.class);
        if (unChecked == null) {
            unChecked = createUnCheckedDisabledIds();
        }
        return unChecked;
    }

    /**
     * Caches the first user record as USER_DETAILS and its referral credits as
     * AVAILABLE_REFERRAL_CREDITS. The listener may be null, in which case only the cache is
     * updated. An error reply or an empty data list leaves the cache as it was and, apart from
     * hideLoading, calls nothing. Offline does nothing at all.
     */
    public void getUserDetails(GeneralView listener) {
        if (isOnline()) {
            if (listener != null) {
                listener.showLoading();
            }
            getApi().getUserDetails(Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    if (listener != null) {
                        listener.hideLoading();
                    }
                    if (response.isSuccessful() && response.body() != null && !response.body().getData().isEmpty()) {
                        Timber.d("onResponse: %s", response.body().getData().toString());
                        GeneralModel general = response.body().getData().get(0);
                        getEditor().putString("USER_DETAILS", new Gson().toJson(general)).apply();
                        getEditor().putString("AVAILABLE_REFERRAL_CREDITS", general.getReferCredits()).apply();
                        if (listener != null) {
                            listener.showGeneral(general);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    if (listener != null) {
                        listener.hideLoading();
                    }
                    Timber.d("onFailure : getUserDetails");
                }
            });
        }
    }

    /**
     * Caches the returned key list under YOUTUBE_API_LIST. Error replies and failures only log,
     * and the previous list stays stored.
     */
    public void getYoutubeApis() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getYoutubeApis("-1").enqueue(new Callback<YoutubeApiModel>() {
                @Override
                public void onResponse(Call<YoutubeApiModel> call, Response<YoutubeApiModel> response) {
                    Timber.d("onResponse : ytApi : " + response.code());
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("onResponse: " + response.body().toString());
                        getEditor().putString("YOUTUBE_API_LIST", new Gson().toJson(response.body().getData()));
                        getEditor().commit();
                    }
                }

                @Override
                public void onFailure(Call<YoutubeApiModel> call, Throwable t) {
                    Timber.d("onFailure : configuration");
                }
            });
        }
    }

    /**
     * Records a lead without handling the result. When study pass is enabled the call goes to the
     * study-pass API at its configured base URL, otherwise to the main API. No connectivity check
     * is made.
     */
    public void insertLeads(String itemId, int itemType, int status) {
        if (AppUtils.isStudyPassEnabled()) {

            getStudyPassApi(AppUtils.getStudyPassConfig().getApiUrl()).insertLead(getLoginManager().getUserId(), status, itemType, itemId).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                }
            });


        } else {

            getApi().insertLead(getLoginManager().getUserId(), status, itemType, itemId).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Becomes true only after setFirebaseUser's database write has completed successfully.
     */
    public Boolean isFirebaseUserSet() {
        Timber.d("isFirebaseUserSet : " + getSharedPreferences().getBoolean("IS_FIREBASE_USER_SET", false));
        return getSharedPreferences().getBoolean("IS_FIREBASE_USER_SET", false);
    }

    /**
     * Watches data/logout_version. The first value seen is stored as the baseline
     * LAST_LOGOUT_VERSION, and after that any higher remote value logs the user out with a toast.
     * Example: with baseline 3, a remote 4 logs out, while a remote 3 or 2 does nothing. The
     * baseline is not raised after a logout.
     */
    public void logoutCheck(BaseView commonListener) {
        logoutVersionListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node returns before parsing. A value that is not an integer throws
                // inside the try and is ignored by the empty catch.
                if (dataSnapshot.getValue() == null) {
                    return;
                }
                try {
                    int logoutVersion = Integer.parseInt(dataSnapshot.getValue().toString());
                    Timber.d("logoutVersion : %s", logoutVersion);
                    int lastLogoutVersion = getSharedPreferences().getInt("LAST_LOGOUT_VERSION", -1);
                    Timber.d("lastLogoutVersion : %s", lastLogoutVersion);
                    if (lastLogoutVersion == -1) {
                        getEditor().putInt("LAST_LOGOUT_VERSION", logoutVersion);
                        getEditor().commit();
                    } else if (lastLogoutVersion < logoutVersion) {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.id_has_been_logged_out), Toast.LENGTH_SHORT).show();
                        commonListener.logout();
                    }
                } catch (Exception ignored) { }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Timber.d(databaseError.toString());
            }
        };
        // The field keeps only the listener from the latest call, and that is the one
        // removeVersionListener detaches.
        logoutVersionReference.addValueEventListener(logoutVersionListener);
    }

    /**
     * Posts the default configuration built by AppConfig. The reply is only logged.
     */
    public void postConfiguration() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().postConfiguration(AppConfig.createDefaultConfiguration()).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    if (response.isSuccessful()) {
                        Timber.d("Response : %s", response.body().toString());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    Timber.d("onFailure : postConfiguration");
                }
            });
        }
    }

    /**
     * Sends user id, item type, item id and page code as a JSON body. The reply is ignored, and
     * offline nothing is sent.
     */
    public void postDemoLeads(String itemId, String itemType, String pageCode) {
        if (isOnline()) {
            JsonObject body = new JsonObject();
            body.addProperty("user_id", getLoginManager().getUserId());
            body.addProperty("item_type", itemType);
            body.addProperty("item_id", itemId);
            body.addProperty("page_type", pageCode);

            getApi().postDemoLead(body).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                }

                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                }
            });

        }
    }

    /**
     * On success it unsubscribes from the messaging topic of each old category, saves the new id
     * as the selected category and as a one-element JSON list, then calls onAppCategoryEmpty. The
     * new category must be a single integer, since it is parsed with Integer.parseInt. Example:
     * old "3,5" and new "7" unsubscribe topics 3 and 5 and store [7]. A transport failure is
     * silent.
     */
    public void postUserCategory(AppCategoryView listener, String newSelectedUserCategory, String oldUserCategory) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().postUserCategory(getLoginManager().getUserId(), newSelectedUserCategory).enqueue(new Callback<AppCategoryPostResponseModel>() {
                @Override
                public void onResponse(Call<AppCategoryPostResponseModel> call, Response<AppCategoryPostResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        Timber.d("postUserCategory: %s", response.body().toString());
                        if(oldUserCategory.contains(",")) {
                            // StringTokenizer skips empty tokens, so "3,,5" unsubscribes only 3
                            // and 5.
                            StringTokenizer tokenizer = new StringTokenizer(oldUserCategory, ",");
                            while (tokenizer.hasMoreTokens()) {
                                String categoryId = tokenizer.nextToken();
                                FirebaseMessaging.getInstance().unsubscribeFromTopic("com.tornevo.officers_academy-appcategory-" + categoryId);
                                Timber.d("UnSubscribed Multi - %s", "com.tornevo.officers_academy-appcategory-" + categoryId);
                            }
                        } else {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("com.tornevo.officers_academy-appcategory-" + oldUserCategory);
                            Timber.d("UnSubscribed Single - %s", "com.tornevo.officers_academy-appcategory-" + oldUserCategory);
                        }
                        AppUtils.saveSelectedCategory(newSelectedUserCategory);
                        List<Integer> categories = new ArrayList<>();
                        categories.add(Integer.parseInt(newSelectedUserCategory));
                        getLoginManager().saveCategories(new Gson().toJson(categories));

                        listener.onAppCategoryEmpty();
                    } else {
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable t) {
                }
            });
        } else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet_), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With checkInternet true, the new record is appended to the cached batch and the whole batch
     * is saved. When online, the batch is then sent as one body and the cache removed only after a
     * successful reply. Example: two records queued offline plus this one are sent as three. With
     * checkInternet false, the single record is sent directly when online, dropped when offline,
     * and the cache is not touched.
     */
    public void postVideoWatchTime(String itemId, String itemType, String subjectId, String videoId, String duration, boolean is_folder_wise_course, boolean checkInternet) {
        if (checkInternet) {
            VideoWatchTimeBodyModel watchData = new VideoWatchTimeBodyModel(itemId, itemType, subjectId, videoId, duration, is_folder_wise_course ? "1" : "0");
            List<VideoWatchTimeBodyModel> watchTimeBodyModels = getCachedVideoWatchData();
            watchTimeBodyModels.add(watchData);
            if (isOnline()) {
                if (!AppUtils.isEmpty(watchTimeBodyModels)) {
                    // The batch is saved before sending, so the records survive a failed request
                    // and are resent by the next checkInternet call.
                    getSharedPreferences().edit().putString("CACHE_VIDEO_TIME", new Gson().toJson(watchTimeBodyModels)).apply();
                    JsonObject body = new JsonObject();
                    body.addProperty("user_id", getLoginManager().getUserId());
                    body.add("data", new Gson().toJsonTree(watchTimeBodyModels));

                    // Study pass mode sends the batch to the study-pass API base URL. The body
                    // format is the same for both targets.
                    if (AppUtils.isStudyPassEnabled()) {

                        getStudyPassApi(AppUtils.getStudyPassConfig().getApiUrl()).postVideoWatchData(body).enqueue(new Callback<CustomResponse>() {
                            @Override
                            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                                if (response.isSuccessful()) {
                                    // Success removes the whole cached batch, which was sent in
                                    // full in this body.
                                    getSharedPreferences().edit().remove("CACHE_VIDEO_TIME").apply();
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomResponse> call, Throwable t) {
                            }
                        });

                    } else {

                        getApi().postVideoWatchData(body).enqueue(new Callback<CustomResponse>() {
                            @Override
                            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                                if (response.isSuccessful()) {
                                    getSharedPreferences().edit().remove("CACHE_VIDEO_TIME").apply();
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomResponse> call, Throwable t) {
                            }
                        });
                    }
                }
            } else {
                // Offline the batch only grows in the cache until a later online call sends it.
                getSharedPreferences().edit().putString("CACHE_VIDEO_TIME", new Gson().toJson(watchTimeBodyModels)).apply();
            }
        } else if (isOnline()) {
            if (AppUtils.isStudyPassEnabled()) {

                getStudyPassApi(AppUtils.getStudyPassConfig().getApiUrl()).postVideoWatchTime(
                                getLoginManager().getUserId(),
                                itemId,
                                itemType,
                                subjectId,
                                videoId,
                                duration,
                                is_folder_wise_course ? "1" : "0")
                        .enqueue(new Callback<CustomResponse>() {
                            @Override
                            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                                if (response.isSuccessful()) {
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomResponse> call, Throwable t) {
                            }
                        });

            } else {

                getApi().postVideoWatchTime(
                                getLoginManager().getUserId(),
                                itemId,
                                itemType,
                                subjectId,
                                videoId,
                                duration,
                                is_folder_wise_course ? "1" : "0")
                        .enqueue(new Callback<CustomResponse>() {
                            @Override
                            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                                if (response.isSuccessful()) {
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomResponse> call, Throwable t) {
                            }
                        });
            }
        }
    }

    /**
     * Sends the instructor id as video_id, the rating string as ytFlag and ratingValue as the
     * numeric rating, with the folder flag as "1" or "0". There is no connectivity check. Success
     * calls onReload, and errors pass their HTTP code or 500.
     */
    public void rateTeacher(ReloadView listener, String itemId, String instructorId, String rating, int ratingValue, boolean folder) {
        JsonObject body = new JsonObject();
        body.addProperty("course_id", itemId);
        body.addProperty("video_id", instructorId);
        body.addProperty("ytFlag", rating);
        body.addProperty("rating", ratingValue);
        body.addProperty("folder_wise_course", folder ? "1" : "0");

        getApi().rateTeacher(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (response.isSuccessful()) {
                    listener.onReload();
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                handleError(listener, 500);
            }
        });

    }

    /**
     * Detaches the login listener from the current user's node, and does nothing if userCheck
     * never ran.
     */
    public void removeUserListeners() {
        if (userLoginListener != null) {
            databaseReferenceUserLogins.child(getLoginManager().getUserId()).removeEventListener(userLoginListener);
        }
    }

    /**
     * Detaches both the versions listener and the logout-version listener. Each is skipped if its
     * registering method never ran.
     */
    public void removeVersionListener() {
        if (versionListener != null) {
            databaseReferenceVersions.removeEventListener(versionListener);
        }
        if (logoutVersionListener != null) {
            logoutVersionReference.removeEventListener(logoutVersionListener);
        }
    }

    /**
     * Resends the OTP with the given message. A 400 is handled as a disabled account, as in
     * getOTP, and a transport failure passes 500.
     */
    public void resendOtp(String phoneNumber, String message, OtpView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().resendOtp(phoneNumber, message).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("resendOtp Code :%s", response.code());
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            listener.onOtpMessage(response.body().getMessage());
                        }
                    } else if (response.code() == 400) {
                        listener.onOtpMessage("");
                        Toast.makeText(getApplication(), "Your account is disabled", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The listener must be a ForgotPasswordActivity. Success needs both HTTP success and a body
     * status of 200. It then opens ChangePasswordActivity with the activity's pending email and
     * OTP, finishes the activity, and resets its layouts to the email step.
     */
    public void resetPasswordVerifyOTP(String email, String otp, SilentView listener) {
        if (isOnline()) {
            getApi().verifyResetOtp(email, otp).enqueue(new Callback<OTPSignInResponse>() {
                @Override
                public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        ForgotPasswordActivity activity = (ForgotPasswordActivity) listener;
                        if (!activity.isFinishing()) {
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }
                        }

                        // The extras come from fields kept on the activity, not from this method's
                        // email and otp arguments.
                        Intent intent = new Intent(activity.getBaseContext(), ChangePasswordActivity.class);
                        intent.putExtra("userEmail", activity.pendingEmail);
                        intent.putExtra("otp", activity.pendingOtp);
                        activity.startActivity(intent);
                        activity.finish();

                        ((LinearLayout) activity.binding.emailLayout).setVisibility(View.VISIBLE);
                        ((LinearLayout) activity.binding.otpLayout).setVisibility(View.GONE);
                    } else if (response.code() == 401) {
                        // Other failures show the server message, or "Server Error" when there is
                        // no body.
                        handleError(listener, 401);
                    } else {
                        ((ForgotPasswordActivity) listener).showMessage(response.body() != null ? response.body().getMessage() : "Server Error");
                    }
                }

                @Override
                public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                    ((ForgotPasswordActivity) listener).showMessage("Server Error");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Overwrites APP_CATEGORY_MODEL with the given list and commits synchronously.
     */
    public void saveAppCategoryModel(List<AppCategoryDataModel> model) {
        getEditor().putString("APP_CATEGORY_MODEL", new Gson().toJson(model));
        getEditor().commit();
    }

    /**
     * Moves one course id of the given kind from the unchecked set to the checked set and saves
     * both. An id that is absent from the unchecked set is still added to the checked set. Because
     * lists are used, repeated calls add the same id again.
     */
    public void setCheckedIds(boolean isFolder, String courseId) {
        DeletedDisabledDataModel unChecked = getUnCheckedDisabledIds();
        DeletedDisabledDataModel checked = getCheckedDisabledIds();

        if (isFolder) {
            unChecked.getFolder_wise_courses().remove(courseId);
            checked.getFolder_wise_courses().add(courseId);
        } else {
            unChecked.getNormal_courses().remove(courseId);
            checked.getNormal_courses().add(courseId);
        }

        getSharedPreferences().edit().putString("CHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(checked)).apply();
        getSharedPreferences().edit().putString("UNCHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(unChecked)).apply();
    }

    /**
     * Skipped when the user id is "-1". It writes this device's id under userLogins/<userId>. Only
     * after that write succeeds does it set IS_FIREBASE_USER_SET and start userCheck, so the watch
     * begins after this device's id is stored.
     */
    public void setFirebaseUser(BaseView commonListener) {
        Timber.d("UserID - %s, DeviceID - %s", getLoginManager().getUserId(), AppUtils.getDeviceId(getApplication()));
        if (!getLoginManager().getUserId().equals("-1")) {
            databaseReferenceUserLogins.child(getLoginManager().getUserId()).setValue(AppUtils.getDeviceId(getApplication())).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    getSharedPreferences().edit().putBoolean("IS_FIREBASE_USER_SET", true).apply();
                    userCheck(commonListener);
                }
            });
        }
    }

    /**
     * Commits false for IS_FIRST_TIME_LAUNCH, which isFirstTimeLaunch reads with a default of
     * true.
     */
    public void setFirstTimeLaunch() {
        getEditor().putBoolean("IS_FIRST_TIME_LAUNCH", false);
        getEditor().commit();
    }

    /**
     * Sends the sign-up form together with the device token and device id as a single map. On
     * success LoginManager is cleared, each session field is saved from the reply data, and
     * onUpdateSuccess is called. Non-2xx replies pass their code to handleError, a failure passes
     * 500 and offline passes 1001.
     */
    public void signUpOtp(String phoneNumber, String name, String stateName, String email, String password, String username, String district, String info_1, String info_2, ProfileUpdateView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> body = new ArrayMap<>();
            body.put("email", email);
            body.put("password", password);
            body.put("phone", phoneNumber);
            body.put("name", name);
            body.put("username", username);
            body.put("state", stateName);
            body.put("district", district);
            body.put("info_1", info_1);
            body.put("info_2", info_2);
            body.put("devicetoken", getLoginManager().getDeviceToken());
            body.put("mydeviceid", AppUtils.getDeviceId(getApplication()));

            getApi().signUp(body).enqueue(new Callback<SignUpResponse>() {
                @Override
                public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                    Timber.d("Code :%s", response.code());
                    // Called before any branching, so the view stops waiting on every reply, and
                    // onFailure does the same.
                    listener.onRequestComplete();
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());

                            // Only a non-null error field reaches this chain. 101, 102 and 103
                            // show a toast, 404 is left to the check below, and any other value
                            // takes the success branch. A null error
                            // field produces no further callback.
                            if (response.body() != null && response.body().getError() != null) {
                                if (response.body().getError() == 101) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.email_already_registered), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getError() == 102) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.phone_number_already_registered), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getError() == 103) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.username_already_registered), Toast.LENGTH_SHORT).show();
                                } else if (response.body().getError() != 404) {
                                    // Success
                                    getLoginManager().clear();
                                    // getData() is read once for each field, so a success reply
                                    // must carry a data object.
                                    getLoginManager().saveToken(response.body().getData().getToken());
                                    getLoginManager().saveUserId(response.body().getData().getUserid());
                                    getLoginManager().saveEmail(response.body().getData().getEmail());
                                    getLoginManager().saveName(response.body().getData().getName());
                                    getLoginManager().savePhone(response.body().getData().getPhone());
                                    getLoginManager().saveUsername(response.body().getData().getUsername());
                                    getLoginManager().saveCd(response.body().getData().getCd());
                                    getLoginManager().saveState(response.body().getData().getState());
                                    getLoginManager().saveReportUrl(response.body().getData().getReportUrl());
                                    response.body().getMessage();
                                    listener.onUpdateSuccess();
                                }
                            }

                            // A 404 in the error field, which the chain above skipped, is reported
                            // here.
                            if (response.body().getError() != null && response.body().getError() == 404) {
                                handleError(listener, 404);
                            }
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<SignUpResponse> call, Throwable t) {
                    listener.onRequestComplete();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The status in the body selects the result: 404 goes to handleError; 203 shows the server
     * message and calls onRequestComplete; any other value is success. On success
     * SHOW_CHANGE_PASSWORD is set true when the submitted password is blank, and the submitted
     * name and state are saved.
     */
    public void updateProfileThroughOTP(HashMap<String, String> bodyFields, ProfileUpdateView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().updateProfile(bodyFields).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());

                            String password = bodyFields.get("password");
                            if (response.body().getStatus() == 404) {
                                handleError(listener, 404);
                            } else if (response.body().getStatus() == 203) {
                                Toast.makeText(getApplication(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                listener.onRequestComplete();
                            } else {
                                getEditor().putBoolean("SHOW_CHANGE_PASSWORD", AppUtils.isBlank(password));
                                getEditor().commit();

                                getLoginManager().saveName(bodyFields.get("name"));
                                getLoginManager().saveState(bodyFields.get("state"));

                                response.body().getMessage();
                                listener.onUpdateSuccess();
                            }
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Builds the update body from the arguments plus device token and device id. On a 2xx reply
     * with a body it saves name, state and email, sets SHOW_CHANGE_PASSWORD to false and calls
     * onUpdateSuccess.
     */
    public void updateProfileThroughOTPWithEmailAndPassword(String userId, String phoneNumber, String name, String state, ProfileUpdateView listener, String email, String password, String district, String info_1, String info_2) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            HashMap<String, String> body = new HashMap<>();
            body.put("userid", userId);
            body.put("name", name);
            body.put("phone", phoneNumber);
            body.put("state", state);
            body.put("email", email);
            body.put("password", password);
            body.put("info_1", info_1);
            body.put("info_2", info_2);
            body.put("devicetoken", LoginManager.getInstance().getDeviceToken());
            body.put("mydeviceid", AppUtils.getDeviceId(getApplication()));

            // district is sent only when AppConfig enables the district field for OTP sign-up.
            if (AppConfig.isDistrictFieldInOtpSignup()) {
                body.put("district", district);
            }

            getApi().updateProfile(body).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.d("Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());

                            getLoginManager().saveName(name);
                            getLoginManager().saveState(state);
                            getLoginManager().saveEmail(email);
                            getEditor().putBoolean("SHOW_CHANGE_PASSWORD", false);
                            getEditor().commit();
                            response.body().getMessage();
                            listener.onUpdateSuccess();

                            if (response.body().getStatus() == 404) {
                                handleError(listener, 404);
                            }
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Watches userLogins/<userId>. A missing or blank value clears the session and logs out with
     * the logged-out message. A value different from this device's id clears the session and logs
     * out with the other-device message. A matching value does nothing. Because setFirebaseUser on
     * another device overwrites the value, one device per account stays logged in.
     */
    public void userCheck(BaseView commonListener) {
        userLoginListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() == null || AppUtils.isBlank(dataSnapshot.getValue().toString())) {
                    getLoginManager().clearSession();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.id_has_been_logged_out), Toast.LENGTH_SHORT).show();
                    commonListener.logout();
                } else {
                    Timber.d(dataSnapshot.getValue().toString());
                    // equals compares the raw snapshot object with the device-id string, so a
                    // stored non-string value counts as a different device.
                    if (!dataSnapshot.getValue().equals(AppUtils.getDeviceId(getApplication()))) {
                        getLoginManager().clearSession();
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.id_has_been_logged_into_another_device), Toast.LENGTH_SHORT).show();
                        commonListener.logout();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Timber.d(databaseError.toString());
            }
        };
        // Each call replaces the field, and only the latest listener is detached by
        // removeUserListeners.
        databaseReferenceUserLogins.child(getLoginManager().getUserId()).addValueEventListener(userLoginListener);
    }

    /**
     * Sends the scanned code with the user id, with no connectivity check. qrListener is used as a
     * QRScannerActivity. On HTTP 200 the scanner is paused and hidden, the result layout is shown,
     * and MyCoursesFragment replaces the content of fragment_container. Afterwards the body
     * message of any reply is passed to showError, a 200 included. Codes of 400 and above also go
     * to handleErrorAuth.
     */
    public void validateQrCode(String code, SpareView qrListener, QRScannerActivity activity) {
        Timber.d("code : " + code);
        getApi().validateQr(getLoginManager().getUserId(), code).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (response != null) {
                    Timber.d("Code : " + response.code());
                    if (response.code() == 200) {
                        Timber.d("onResponse: QR Code %s validated successfully", code);
                        if (qrListener != null) {
                            ((QRScannerActivity)qrListener).scanner.pause();
                            ((QRScannerActivity)qrListener).scanner.setVisibility(View.GONE);
                            ((QRScannerActivity)qrListener).resultLayout.setVisibility(View.VISIBLE);
                            FragmentManager manager = ((QRScannerActivity)qrListener).getSupportFragmentManager();
                            FragmentTransaction ft = manager.beginTransaction();
                            ft.replace(R.id.fragment_container, new MyCoursesFragment(), null);
                            ft.commit();
                        }
                    }
                    if (qrListener != null) {
                        if (response.body() != null) {
                            ((QRScannerActivity) qrListener).showError(response.body().getMessage());
                        }
                    }
                } else {
                    ((QRScannerActivity) qrListener).showError(activity.getResources().getString(R.string.error_qr_null_response));
                }
                if (response.code() >= 400) {
                    handleErrorAuth(qrListener, response.code());
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Timber.d("onResponse: QR Code validation failed %s", t.getLocalizedMessage());
                ((QRScannerActivity)qrListener).showError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * The listener must be a ForgotPasswordActivity. Success needs a body status of 200, and then
     * moves the screen from the email step to the OTP step with the server message. Errors show
     * the server message, falling back to "Server Error". A 401 goes to handleError.
     */
    public void verifyEmailForOtp(String email, SilentView listener) {
        if (isOnline()) {
            getApi().verifyEmail(email).enqueue(new Callback<UpdateNameResponse>() {
                @Override
                public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        String msg = response.body().getMessage();
                        ForgotPasswordActivity activity = (ForgotPasswordActivity) listener;
                        if (!activity.isFinishing()) {
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                activity.progressDialog.dismiss();
                            }
                        }

                        ((TextView) activity.binding.messageText).setText(msg);
                        ((LinearLayout) activity.binding.otpLayout).setVisibility(View.VISIBLE);
                        ((LinearLayout) activity.binding.emailLayout).setVisibility(View.GONE);
                        ((LinearLayout) activity.binding.otpLayout).setVisibility(View.VISIBLE);
                    } else if (response.code() == 401) {
                        handleError(listener, 401);
                    } else {
                        if (response.body() != null && !AppUtils.isBlank(response.body().getMessage())) {
                            ((ForgotPasswordActivity) listener).showError(response.body().getMessage());
                        } else {
                            ((ForgotPasswordActivity) listener).showError("Server Error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                    ((ForgotPasswordActivity) listener).showError("Server Error");
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * background true sends "sign_up" as the flow and false sends "sign_in". The Boolean must not
     * be null, since it is unboxed. onOtpVerified receives the body even when its status is 404,
     * and handleError with 404 follows. Error replies and failures call onOtpFailed before
     * handleError.
     */
    public void verifyOTP(String phoneNumber, String otp, OtpView listener, Boolean background) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String deviceId = AppUtils.getDeviceId(getApplication());
            String deviceToken = LoginManager.getInstance().getDeviceToken();
            getApi().verifyOtp(phoneNumber, otp, deviceId, deviceToken, background ? "sign_up" : "sign_in").enqueue(new Callback<OTPSignInResponse>() {
                @Override
                public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                    Timber.d("verifyOTP Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        listener.onOtpVerified(response.body());
                        if (response.body().getStatus() == 404) {
                            handleError(listener, 404);
                        }
                    } else {
                        listener.onOtpFailed();
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                    listener.onOtpFailed();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Calls the second verify endpoint without a flow argument. Result handling matches verifyOTP,
     * including the 404 follow-up after onOtpVerified.
     */
    public void verifyOTPV2(String phoneNumber, String otp, OtpView listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            String deviceId = AppUtils.getDeviceId(getApplication());
            String deviceToken = LoginManager.getInstance().getDeviceToken();
            getApi().verifyOtpV2(phoneNumber, otp, deviceId, deviceToken).enqueue(new Callback<OTPSignInResponse>() {
                @Override
                public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                    Timber.d("verifyOTP Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        listener.onOtpVerified(response.body());
                        if (response.body().getStatus() == 404) {
                            handleError(listener, 404);
                        }
                    } else {
                        listener.onOtpFailed();
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                    listener.onOtpFailed();
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * Runs on each change of the versions node and checks in order: the usb flag with developer
     * options on, the root flag with a rooted device, then maintenance, then app version. The
     * first dialog shown returns early, so later checks are skipped. Mode 0 is passed for the
     * first three dialogs and 1 for the update dialog.
     */
    public void versionCheck(BaseView commonListener) {
        versionListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() == null) {
                    return;
                }
                // The snapshot is mapped onto FirebaseVersionModel, and each flag is compared with
                // 1L, so any other value skips that check.
                FirebaseVersionModel model = dataSnapshot.getValue(FirebaseVersionModel.class);
                Timber.d(model.toString());
                if (1L == model.getUsb()) {
                    Context context = getApplication();
					ContentResolver cr = context.getContentResolver();
                    // Counts developer options as on when the setting reads non-zero. The default
                    // of 0 covers a missing setting.
                    boolean b = Settings.Secure.getInt(cr, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
                    if (b) {
                        commonListener.showDialog(AppUtils.getString(R.string.usb_debugging), AppUtils.getString(R.string.usb_debugging_message),0);
                        return;
                    }
                }
                if (1L == model.getRoot()) {
                    // Rooted if the build has test-keys, an su binary exists, or "which su" finds one
                    boolean rooted = false;
                    // Build.TAGS can be null, which is checked before the test-keys match.
                    String tags = Build.TAGS;
                    if (tags != null && tags.contains("test-keys")) {
                        rooted = true;
                    }
                    if (!rooted) {
                        // Each fixed path is tested with File.exists, and the first hit stops the
                        // loop.
                        String[] suPaths = new String[10];
                        suPaths[0] = "/system/app/Superuser.apk";
                        suPaths[1] = "/sbin/su";
                        suPaths[2] = "/system/bin/su";
                        suPaths[3] = "/system/xbin/su";
                        suPaths[4] = "/data/local/xbin/su";
                        suPaths[5] = "/data/local/bin/su";
                        suPaths[6] = "/system/sd/xbin/su";
                        suPaths[7] = "/system/bin/failsafe/su";
                        suPaths[8] = "/data/local/su";
                        suPaths[9] = "/su/bin/su";

                        for (String filePath : suPaths) {
                            if (new File(filePath).exists()) {
                                rooted = true;
                                break;
                            }
                        }
                    }

                    if (!rooted) {
                        Process process = null;

                        try {
                            // Runs which su, and any output line counts as rooted. Any error,
                            // including a missing which binary, counts as not rooted. The process
                            // is destroyed in finally.
                            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                            BufferedReader in = new BufferedReader(
                                    new InputStreamReader(process.getInputStream()));
                            if (in.readLine() != null) {
                                rooted = true;
                            } else {
                                rooted = false;
                            }
                        } catch (Throwable t) {
                            rooted = false;
                        } finally {
                            if (process != null) {
                                process.destroy();
                            }
                        }
                    }

                    if (rooted) {
                        commonListener.showDialog(AppUtils.getString(R.string.rooted), AppUtils.getString(R.string.rooted_device_message),0);
                        return;
                    }
                }

                if (1L == model.getMaintainence()) {
                    String string = getApplication().getResources().getString(R.string.app_is_under_maintenance_try_again);
                    commonListener.showDialog("Maintenance Break", string,0);
                } else if (179L < model.getAppversion()) {
                    String message = getApplication().getResources().getString(R.string.update_to_latest_version);
                    String title = getApplication().getResources().getString(R.string.update_required);
                    commonListener.showDialog(title,message,1);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Timber.d(databaseError.toString());
            }
        };
        databaseReferenceVersions.addValueEventListener(versionListener);
    }

    /**
     * Gives two empty mutable lists, so callers can add ids directly.
     */
    private static DeletedDisabledDataModel createUnCheckedDisabledIds() {
        return new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
    }

    private static DeletedDisabledDataModel createCheckedDisabledIds() {
        return new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
    }

	/**
	 * Removes the cart key, after which getCartItems returns an empty list.
	 */
	public void clearCart() {
        getSharedPreferences().edit().remove("CART_ITEMS").apply();
    }

    /**
     * Returns null until configuration() has stored a model.
     */
    public ConfigurationModel getConfigurationModel() {
        return new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
    }

    /**
     * No connectivity check. Page 0 replaces INSTRUCTOR_LIST for getAllInstructors, and later
     * pages only reach the listener. teacherListener may be null, in which case only the cache is
     * updated. Failures are only logged.
     */
    public void getInstructors(InstructorListView teacherListener, int start) {
        getApi().getInstructors(String.valueOf(start)).enqueue(new Callback<InstructorResponseModel>() {
            @Override
            public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (start == 0) {
                        getEditor().putString("INSTRUCTOR_LIST", new Gson().toJson(response.body().getData()));
                        getEditor().commit();
                    }
                    if (teacherListener != null) {
                        teacherListener.showInstructors(response.body().getData());
                    }
                } else {
                    handleErrorAuth(teacherListener, response.code());
                }
            }

            @Override
            public void onFailure(Call<InstructorResponseModel> call, Throwable t) {
                Timber.d("onFailure: %s", t.getLocalizedMessage());
            }
        });
    }

    /**
     * Returns null when SELECTED_DISCOUNT_MODEL is absent.
     */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
    }

    /**
     * Returns true until setFirstTimeLaunch has stored false.
     */
    public boolean isFirstTimeLaunch() {
        return getSharedPreferences().getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }

    /**
     * Reports a quota value for one key id. The result is only logged, and a failure is ignored.
     */
    public void postYoutubeQuota(String key_id, String quota) {
        getApi().postYoutubeQuota(key_id, quota).enqueue(new Callback<ApiQuotaModel>() {
            @Override
            public void onResponse(Call<ApiQuotaModel> call, Response<ApiQuotaModel> response) {
                if (response.isSuccessful()) {
                    Timber.d("onResponse: Quota Posted");
                }
            }

            @Override
            public void onFailure(Call<ApiQuotaModel> call, Throwable t) {
            }
        });
    }

    /**
     * Unlike addToCart, stores the full given list, which getCartItems reads back.
     */
    public void updateCart(List<NewOrderModel> cart) {
		getSharedPreferences().edit().putString("CART_ITEMS", new Gson().toJson(cart)).apply();
    }
}
