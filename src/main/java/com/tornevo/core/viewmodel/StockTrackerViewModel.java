/*
 * Fetches the tracked stocks from the backend and hands them to a StockTrackerView. Offline,
 * unsuccessful and failed calls go to CustomViewModel's handleError with a code instead of a list.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.StockTrackerResponseModel;

import app.view.callback.StockTrackerView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the tracked stocks (get/stocktrackers) for the stock tracker. */
public class StockTrackerViewModel extends CustomViewModel {

    public StockTrackerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Offline, the view gets handleError with 1001 and no request is made; otherwise the result
     * arrives asynchronously through the callback below.
     */
    public void getStockTrackers(StockTrackerView view) {
        if (!isOnline()) {
            handleError(view, 1001);
            return;
        }
        getApi().getStockTrackers(-1).enqueue(new Callback<StockTrackerResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StockTrackerResponseModel> call, @NonNull Response<StockTrackerResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    view.showStockTrackers(response.body().getData());
                } else {
                    // A non-2xx status or a missing body passes the HTTP status code on, while a
                    // transport failure below passes 500, so the view never gets a null list.
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<StockTrackerResponseModel> call, @NonNull Throwable t) {
                handleError(view, 500);
            }
        });
    }
}
