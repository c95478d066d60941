/*
 * Retrofit callback for the user-details request of UserDetailsFragment; both outcomes first call
 * showEmptyState. On failure, isBlank is cleared and the details layout shown. On a successful,
 * non-empty reply, the first entry is cached as JSON under USER_DETAILS, and its isBlank decides
 * whether the layout is hidden.
 */
package app.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;

import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public final class UserDetailsCallback implements Callback<GeneralResponse> {

    private final UserDetailsFragment owner;

    public UserDetailsCallback(UserDetailsFragment userDetailsFragment) {
        this.owner = userDetailsFragment;
    }

    public final void onFailure(Call<GeneralResponse> call, Throwable t) {
        this.owner.showEmptyState();
        this.owner.isBlank = false;
        ((RelativeLayout) this.owner.binding.detailsLayout).setVisibility(View.VISIBLE);
    }

    public final void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
        this.owner.showEmptyState();
        // A failed, null or empty data reply leaves isBlank, the stored prefs and the layout
        // visibility unchanged.
        if (response.isSuccessful() && response.body().getData() != null && !response.body().getData().isEmpty()) {
            List<GeneralModel> saved = response.body().getData();
            this.owner.sharedPrefs.edit().putString("USER_DETAILS", new Gson().toJson(saved.get(0))).apply();
            this.owner.isBlank = saved.get(0).isBlank();
            ((RelativeLayout) this.owner.binding.detailsLayout).setVisibility(this.owner.isBlank ? View.GONE : View.VISIBLE);
        }
    }
}
