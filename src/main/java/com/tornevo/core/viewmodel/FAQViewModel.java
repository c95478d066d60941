/*
 * Requests the FAQ list for one course and passes it to a FaqView, or sends the outcome to the
 * inherited error handlers. getFAQs fills the view model's shared params map and enqueues one
 * asynchronous call. Its callback then chooses between showFaqs, handleError and handleErrorAuth.
 * showToast decides which failures reach the user and which are handled silently.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.view.callback.FaqView;

import com.tornevo.core.model.FAQResponseModel;

import helper.ApiHelper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FAQViewModel extends CustomViewModel {

    public FAQViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns at once, and the result arrives later on the callback. When offline with showToast
     * false, the listener is never called.
     */
    public final void getFAQs(@NonNull String courseID, boolean folderWiseCourse, @NonNull FaqView listener, boolean showToast) {
        if (this.isOnline()) {
            // params is a field shared by every request on this view model, so it is cleared first
            // to drop keys left by an earlier call.
            this.params.clear();
            this.params.put("course_id", courseID);
            this.params.put("userid", this.getLoginManager().getUserId());
            this.params.put("start",  "-1");
            this.params.put("folder_wise_course", folderWiseCourse ? "1" : "0");
            Callback<FAQResponseModel> callback = new Callback<FAQResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<FAQResponseModel> call,@NonNull Response<FAQResponseModel> response) {
                    // Success needs both the helper's check and a raw HTTP status below 300. A 2xx
                    // reply with no body is treated as 404, and only when showToast is set.
                    if (ApiHelper.checkCallAndResponse(call, "call", response, "response")
                            && response.raw().code() < 300) {
                        if (null != response.body()) {
                            listener.showFaqs(Objects.requireNonNull(response.body()).getData());
                        } else if (showToast) {
                            FAQViewModel.this.handleError(listener, 404);
                        }
                    } else if (showToast) {
                        // With showToast the raw status goes to handleError. Otherwise it goes to
                        // handleErrorAuth, so silent loads still pass failing statuses on.
                        FAQViewModel.this.handleError(listener, response.raw().code());
                    } else {
                        FAQViewModel.this.handleErrorAuth(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FAQResponseModel> call,@NonNull Throwable t) {
                    if (showToast) {
                        // Transport or conversion failures map to 500, and nothing happens when
                        // showToast is false.
                        FAQViewModel.this.handleError(listener, 500);
                    }
                }
            };
            this.getApi().getFaqs(this.params).enqueue(callback);
        } else if (showToast) {
            // The offline case is reported with code 1001, and only when showToast is set.
            this.handleError(listener, 1001);
        }
    }
}
