/*
 * Fetches recorded Zoom classes through the API and hands the response's data to a ZoomRecordView;
 * being offline, an HTTP error or a transport failure all end in handleError instead.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.ZoomRecordResponseModel;

import app.view.callback.ZoomRecordView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads the recorded Zoom classes (get/zoomrecords). */
public class ZoomRecordViewModel extends CustomViewModel {

    public ZoomRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void getZoomRecords(ZoomRecordView view) {
        if (!isOnline()) {
            handleError(view, 1001);
            return;
        }
        getApi().getZoomRecords(-1).enqueue(new Callback<ZoomRecordResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ZoomRecordResponseModel> call, @NonNull Response<ZoomRecordResponseModel> response) {
                // A successful status with an empty body is treated like an error and reported
                // with the response's status code.
                if (response.isSuccessful() && response.body() != null) {
                    view.showZoomRecords(response.body().getData());
                } else {
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ZoomRecordResponseModel> call, @NonNull Throwable t) {
                // A transport failure carries no status, so it is reported as 500.
                handleError(view, 500);
            }
        });
    }
}
