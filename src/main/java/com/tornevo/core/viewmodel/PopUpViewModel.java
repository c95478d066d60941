/*
 * Downloads the popup list, stores it and its total in shared preferences, and hands the popups to
 * MainActivity for display. fetchPopUps skips the request when ApiVersionStore reports no change
 * and a cached list exists. A successful response acknowledges the version, then either stores the
 * list and count or clears them. Unless AppConfig enables continuous popups, only popups not
 * marked shown are displayed. updatePopUpList rewrites the cached list with one popup marked
 * shown, and setSelectedPopUp stores a single chosen popup.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import com.google.gson.reflect.TypeToken;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.config.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.view.callback.BlankView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.officers_academy.R;

import app.billing.ApiVersionStore;

import com.google.gson.Gson;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import util.LoginManager;

public class PopUpViewModel extends CustomViewModel {

    private static final String TAG = "PopUpViewModel";

    private ApiService api;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private LoginManager loginManager;

    public PopUpViewModel(Application application) {
        super(application);
        this.api = ApiClient.getInstance(application).getApiService();
        this.sharedpreferences = AppUtils.getPreferences(application);
        this.editor = sharedpreferences.edit();
        this.loginManager = new LoginManager(application);
    }

    /**
     * The network check comes first, so when offline a no-connection toast appears even if the
     * cached list would have made the request unnecessary.
     */
    public void fetchPopUps(BlankView popUpListener) {
        Timber.d("fetchPopUps");
        if (AppUtils.isNetworkAvailable(getApplication())) {

            ApiVersionStore apiVersionStore = new ApiVersionStore(getApplication());
            // With an unchanged version and a non-empty cache, the method returns early and the
            // listener gets no callback.
            if (!apiVersionStore.hasVersionChanged("POPUP_API_VERSION") && !AppUtils.isNullOrEmpty(getPopUps()))
                return;

            // Requests from offset 0 and sends the access token held by LoginManager.
            this.api.getPopUpList(0, loginManager.getAccessToken()).enqueue(new Callback<PopUpResponseModel>() {
                @Override
                public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                    Timber.d("PopUp : %s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // The version is acknowledged on any 2xx response, before the body is
                        // inspected.
                        apiVersionStore.acknowledgeVersion("POPUP_API_VERSION");
                        if (!AppUtils.isNullOrEmpty(response.body().getPopUpModelArrayList())) {
                            // getPopUpEditor returns this instance's own editor, so the puts build
                            // up on one editor and are written together by the commit below.
                            getPopUpEditor(PopUpViewModel.this).putString("POP_UP_LIST",
                                    new Gson().toJson(response.body().getPopUpModelArrayList()));
                            // POP_UP_COUNT stores the server's total as a string, which
                            // isPopUpPresent later parses.
                            getPopUpEditor(PopUpViewModel.this).putString("POP_UP_COUNT", response.body().getTotal());
                            getPopUpEditor(PopUpViewModel.this).commit();
                            if (popUpListener != null) {
                                List<PopUpModel> filteredList;
                                if (AppConfig.isContinuousPopUps()) {
                                    filteredList = response.body().getPopUpModelArrayList();
                                } else {
                                    filteredList = getFilteredList(response.body().getPopUpModelArrayList());
                                }
                                ((MainActivity) popUpListener).showPopUps(filteredList);
                            }
                        } else {
                            // An empty response clears the cache. Putting a null string removes
                            // the list key, and a count of "0" makes isPopUpPresent return false.
                            // The activity then receives an empty list.
                            getPopUpEditor(PopUpViewModel.this).putString("POP_UP_LIST", null);
                            getPopUpEditor(PopUpViewModel.this).putString("POP_UP_COUNT", "0");
                            getPopUpEditor(PopUpViewModel.this).commit();
                            if (popUpListener != null) {
                                List<PopUpModel> filteredList = new ArrayList<>();
                                ((MainActivity) popUpListener).showPopUps(filteredList);
                            }
                        }

                    } else {
                        handleErrorAuth(popUpListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<PopUpResponseModel> call, Throwable t) {

                }
            });
        } else {
            Timber.d("fetchPopUps No Network");
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the original order and drops popups whose isShown is true. For example, [A shown, B
     * not shown] gives [B].
     */
    public List<PopUpModel> getFilteredList(List<PopUpModel> fullList) {
        List<PopUpModel> filteredList = new ArrayList<>();
        for (PopUpModel model : fullList) {
            if (!model.isShown()) {
                filteredList.add(model);
            }
        }
        return filteredList;
    }

    public Type type;

    /**
     * Parses the cached JSON. If Gson yields null, an empty list is returned instead.
     */
    public List<PopUpModel> getPopUps() {
        type = new TypeToken<List<PopUpModel>>() {
        }.getType();
        List<PopUpModel> popUpList = new Gson().fromJson(sharedpreferences.getString("POP_UP_LIST", ""), type);
        return popUpList == null ? new ArrayList<>() : popUpList;
    }

    public boolean isPopUpPresent() {
        // Parses the stored total, where a missing key falls back to "0". For example, a stored
        // "3" gives true and "0" gives false.
        int count = Integer.parseInt(sharedpreferences.getString("POP_UP_COUNT", "0") != null ? sharedpreferences.getString("POP_UP_COUNT", "0") : "0");
        return count > 0;
    }

    /**
     * Stores the chosen popup as JSON under SELECTED_POP_UP.
     */
    public void setSelectedPopUp(PopUpModel model) {
        this.editor.putString("SELECTED_POP_UP", new Gson().toJson(model));
        this.editor.commit();
    }

    /**
     * Rebuilds the cached list in its original order, marking every popup whose id equals popUpID
     * as shown, and writes it back. POP_UP_COUNT is left unchanged.
     */
    public void updatePopUpList(String popUpID) {
        List<PopUpModel> list = getPopUps();
        List<PopUpModel> updatedList = new ArrayList<>();
        for (PopUpModel model : list) {
            if (popUpID.equals(model.getId())) {
                model.setShown(true);
            }
            updatedList.add(model);
        }
        this.editor.putString("POP_UP_LIST", new Gson().toJson(updatedList));
        this.editor.commit();
    }

    /**
     * Static accessor that returns the given instance's editor. The anonymous callback above uses
     * it to write through the outer view model.
     */
    public static SharedPreferences.Editor getPopUpEditor(PopUpViewModel viewModel) {
        return viewModel.editor;
    }

}
