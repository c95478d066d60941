/*
 * Loads one page of job notifications from getApi and hands the list to a JobNotificationFragment.
 * Offline state goes to handleError as 1001, a rejected response as its HTTP status, and a
 * transport failure as 500.
 */
package com.tornevo.core.viewmodel;

import app.util.StringUtils;

import android.app.Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.fragments.JobNotificationFragment;
import helper.ApiHelper;
import app.view.callback.PlaceholderView;

import com.tornevo.core.model.JobNotificationResponse;

import java.util.List;

public final class JobNotificationViewModel extends CustomViewModel {
    /**
     * The listener must really be a JobNotificationFragment because both callbacks cast it, so
     * another PlaceholderView type throws ClassCastException when the reply arrives. page and
     * limit reach the API in reverse order, limit first.
     */
    public final void getJobNotification(int page, int limit, PlaceholderView listener) {
        StringUtils.checkNotNullParameter(listener, "listener");
        if (isOnline()) {
            getApi().fetchJobNotifications(limit, page).enqueue(
                    new Callback<JobNotificationResponse>() {
                        @Override
                        public void onResponse(Call<JobNotificationResponse> call, Response<JobNotificationResponse> response) {
                            // A validated response below 300 shows the data list, or null when the
                            // body is null. Anything else passes the raw status, such as 404, to
                            // handleError.
                            if (ApiHelper.validate(call, "call", response, "response") && response.raw().code() < 300) {
                                List jobs;
                                JobNotificationResponse body = response.body();
                                if (body != null) {
                                    jobs = body.getData();
                                } else {
                                    jobs = null;
                                }
                                ((JobNotificationFragment) listener).showJobs(jobs);
                            } else {
                                handleError(listener, response.raw().code());
                            }
                        }

                        @Override
                        public void onFailure(Call<JobNotificationResponse> call, Throwable t) {
                            StringUtils.checkNotNullParameter(call, "call");
                            StringUtils.checkNotNullParameter(t, "t");
                            ((JobNotificationFragment) listener).showJobs(null);
                            handleError(listener, 500);

                        }
                    }
            );
        } else {
            handleError(listener, 1001);
        }
    }

    public JobNotificationViewModel(Application application) {
        super(application);
        StringUtils.checkNotNullParameter(application, "application");
    }
}
