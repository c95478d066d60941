/*
 * Loads a course's recorded and upcoming classes for a RecordedUpcomingView. It turns the loading
 * state on, then requests either the default endpoint or, when AppUtils.hasCustomApiUrl() returns
 * true, the same path on the configured base URL. Both branches handle replies the same way:
 * loading is switched off, a successful body's data goes to showRecordedUpcoming, an error status
 * goes to handleErrorAuth, and a transport failure shows the retry control.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import callback.PaytmResponseListener;
import fragments.RecordedUpcomingView;

import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public class RecordedUpcomingViewModel extends CustomViewModel {

    private static final String TAG = "RecordedUpcomingViewModel";
    public RecordedUpcomingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The listener must also be a RecordedUpcomingView. Loading is switched on before the online
     * check, and the offline path calls handleError(1001) without switching it off.
     */
    public void getRecordedUpcomingClasses(PaytmResponseListener listener, String courseId) {
        RecordedUpcomingView view = (RecordedUpcomingView) listener;
        view.setLoading(true);
        if (isOnline()) {
            // The if/else has no braces; each branch is a single chained enqueue statement, so
            // adding a line to either branch needs braces first.
            if(!AppUtils.hasCustomApiUrl())
                getApi().getRecordedUpcomingClasses("-1", courseId)
                    .enqueue(new Callback<RecordedUpcomingResponseModel>() {
                        @Override
                        public void onResponse(@NotNull Call<RecordedUpcomingResponseModel> call, @NotNull Response<RecordedUpcomingResponseModel> response) {
                            // Loading is cleared first, so the view leaves its loading state
                            // whether the reply succeeds or fails.
                            view.setLoading(false);
                            if (response.isSuccessful()) {
                                RecordedUpcomingDataModel recordedUpcomingDataModel = response.body().getRecordedUpcomingDataModel();
                                view.showRecordedUpcoming(recordedUpcomingDataModel);
                            } else {
                                handleErrorAuth(listener, response.code());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<RecordedUpcomingResponseModel> call, @NotNull Throwable t) {
                            view.setLoading(false);
                            view.showRetry(true);
                        }
                    });
            else
                getApi().getRecordedUpcomingClassesByUrl(AppUtils.getApiConfig().getApiUrl() + "get/recorded_upcoming_course_classv2", "-1", courseId)
                        .enqueue(new Callback<RecordedUpcomingResponseModel>() {
                            @Override
                            public void onResponse(@NotNull Call<RecordedUpcomingResponseModel> call, @NotNull Response<RecordedUpcomingResponseModel> response) {
                                view.setLoading(false);
                                if (response.isSuccessful()) {
                                    RecordedUpcomingDataModel recordedUpcomingDataModel = response.body().getRecordedUpcomingDataModel();
                                    view.showRecordedUpcoming(recordedUpcomingDataModel);
                                } else {
                                    // Error statuses follow the same handleErrorAuth path as the
                                    // default endpoint.
                                    handleErrorAuth(listener, response.code());
                                }
                            }

                            @Override
                            public void onFailure(@NotNull Call<RecordedUpcomingResponseModel> call, @NotNull Throwable t) {
                                // A transport failure does not call handleError; the view instead
                                // clears loading and offers a retry.
                                view.setLoading(false);
                                view.showRetry(true);
                            }
                        });
        } else {
            handleError(listener, 1001);
        }
    }
}
