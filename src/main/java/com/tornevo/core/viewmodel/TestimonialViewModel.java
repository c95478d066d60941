/*
 * Sends a user's rating and review through the API and reacts on the given TestimonialActivity.
 * postTestimonial checks connectivity first, shows the activity's loading state, then enqueues the
 * call. The callback hides loading on both outcomes. It closes the activity with a thank-you toast
 * on success and otherwise reports the error.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.officers_academy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the user's testimonial (a rating and a review) to the backend. */
public class TestimonialViewModel extends CustomViewModel {

    public TestimonialViewModel(@NonNull Application application) {
        super(application);
    }

    /** Posts the testimonial; once it is stored the form closes, otherwise the error is shown. */
    public void postTestimonial(String userId, int rating, String review, TestimonialActivity view) {
        // Offline, nothing is sent and no loading is shown; the error goes through handleError
        // with code 1001.
        if (!isOnline()) {
            handleError(view, 1001);
            return;
        }
        view.showLoading();
        getApi().postTestimonial(userId, rating, review).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                view.hideLoading();
                if (response.isSuccessful()) {
                    Toast.makeText(getApplication(), "Thank you for your review", Toast.LENGTH_SHORT).show();
                    view.finish();
                } else {
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                // A transport failure shows the server_error string directly instead of going
                // through handleError, and the activity stays open.
                view.hideLoading();
                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
