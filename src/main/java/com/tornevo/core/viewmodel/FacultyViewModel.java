/*
 * Loads the faculty list for one course and passes it to a FacultyView, using the same request and
 * error routing as the FAQ loader. getFaculties writes course, user, start and folder flag into
 * the shared params map and enqueues one asynchronous call. Its callback picks showFaculty,
 * handleError or handleErrorAuth, and showToast decides whether failures are shown or handled
 * silently.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.view.callback.FacultyView;

import com.tornevo.core.model.FacultyResponseModel;

import helper.ApiHelper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FacultyViewModel extends CustomViewModel {
    /**
     * Nothing is returned. The listener is called later from the callback, or straight away with
     * code 1001 when offline and showToast is true.
     */
    public final void getFaculties(@NonNull String courseID, boolean folderWiseCourse, @NonNull FacultyView listener, boolean showToast) {
        if (this.isOnline()) {
            // Cleared first because params holds state shared across calls on this view model.
            this.params.clear();
            this.params.put("course_id", courseID);
            // The user id is read from the login manager at call time, not when the view model is
            // built.
            this.params.put("userid", this.getLoginManager().getUserId());
            this.params.put("start", "-1");
            this.params.put("folder_wise_course", folderWiseCourse ? "1" : "0");
            Callback<FacultyResponseModel> callback = new Callback<FacultyResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<FacultyResponseModel> call,@NonNull Response<FacultyResponseModel> response) {
                    // Both the helper check and a raw status below 300 are needed. For example, a
                    // 204 arrives with a null body and falls to the 404 branch when showToast is
                    // set; otherwise it is ignored.
                    if (ApiHelper.checkCallAndResponse(call, "call", response, "response")
                            && response.raw().code() < 300) {
                        if (null != response.body()) {
                            listener.showFaculty(Objects.requireNonNull(response.body()).getData());
                        } else if (showToast) {
                            FacultyViewModel.this.handleError(listener, 404);
                        }
                    } else if (showToast) {
                        FacultyViewModel.this.handleError(listener, response.raw().code());
                    } else {
                        // Without showToast, every failing status still reaches handleErrorAuth
                        // with its raw code.
                        FacultyViewModel.this.handleErrorAuth(listener, response.raw().code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FacultyResponseModel> call,@NonNull Throwable t) {
                    if (showToast) {
                        // Network or conversion failures become code 500, but only when showToast
                        // is set.
                        FacultyViewModel.this.handleError(listener, 500);
                    }
                }
            };
            this.getApi().getFaculties(this.params).enqueue(callback);
        } else if (showToast) {
            this.handleError(listener, 1001);
        }

    }

    public FacultyViewModel(@NonNull Application application) {
        super(application);
    }
}
