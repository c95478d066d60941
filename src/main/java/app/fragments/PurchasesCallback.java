/*
 * Fills the purchases screen from the reply to its purchases request. A successful reply with a
 * non-empty list gets a new PurchasedCourseHolder adapter on the fragment's list. Anything else
 * hides the list and shows a message inside the no-internet layout. Both callbacks first check
 * that the fragment is still added and its binding exists, so a reply that arrives after the view
 * is gone changes nothing.
 */
package app.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;

import java.util.List;

import app.course.folder.PurchasedCourseHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The answer to the purchases screen's get/purchases: the purchases are listed; with none (or on
 * an error) the screen says so.
 */
public final class PurchasesCallback implements Callback<MyPurchaseResponse> {
    private final PurchasesFragment fragment;

    public PurchasesCallback(PurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(@NonNull Call<MyPurchaseResponse> call, @NonNull Response<MyPurchaseResponse> response) {
        // The reply is asynchronous and may come after the view is destroyed, when binding is
        // null.
        if (!fragment.isAdded() || fragment.binding == null) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        // Null covers an HTTP error, a missing body, or a body whose data is null.
        List<MyPurchaseModel> purchases = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
        if (purchases == null || purchases.isEmpty()) {
            // For example, a success with an empty list shows "No purchases yet", and an HTTP 500
            // shows "Could not load purchases (500)".
            showEmpty(response.isSuccessful() ? "No purchases yet" : "Could not load purchases (" + response.code() + ")");
            return;
        }
        // A fresh adapter and layout manager are installed on each reply that has rows.
        PurchasedCourseHolder adapter = new PurchasedCourseHolder(fragment);
        fragment.binding.purchasesList.setVisibility(View.VISIBLE);
        fragment.binding.purchasesList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.binding.purchasesList.setAdapter(adapter);
        adapter.setItems(purchases);
    }

    @Override
    public void onFailure(@NonNull Call<MyPurchaseResponse> call, @NonNull Throwable t) {
        // The failure is logged even when the screen is gone.
        Timber.e(t, "getPurchases failed");
        if (fragment.isAdded() && fragment.binding != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
            showEmpty("Could not load purchases");
        }
    }

    /**
     * This relies on binding being non-null, which both callers check first.
     */
    private void showEmpty(String message) {
        fragment.binding.purchasesList.setVisibility(View.GONE);
        fragment.binding.noPurchasesText.setText(message);
        fragment.binding.noInternetLayout.setVisibility(View.VISIBLE);
    }
}
