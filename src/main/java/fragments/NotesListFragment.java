/*
 * Fetches the note categories with an asynchronous Retrofit call and lists their names. The
 * loading indicator is shown before the call and hidden in both callbacks.
 */
package fragments;

import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.model.NoteCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The notes' categories (get/notecategories), by name (MainActivity keeps one ready). */
public class NotesListFragment extends TitleListFragment {

    @Override
    protected void loadRows() {
        showLoading();
        // enqueue runs the request off the main thread; on Android, Retrofit delivers the
        // callbacks on the main thread, so they can update the views.
        ApiClient.getInstance(requireContext()).getApi().getNoteCategories().enqueue(new Callback<NoteCategoryResponseModel>() {
            @Override
            public void onResponse(Call<NoteCategoryResponseModel> call, Response<NoteCategoryResponseModel> response) {
                hideLoading();
                List<String> rows = new ArrayList<>();
                // An error status, an empty body or a missing category list all end in an empty
                // row list rather than an error message.
                if (response.isSuccessful() && response.body() != null && response.body().getCategoryList() != null) {
                    for (NoteCategoryModel category : response.body().getCategoryList()) {
                        rows.add(category.getCategory());
                    }
                }
                showRows(rows);
            }

            @Override
            public void onFailure(Call<NoteCategoryResponseModel> call, Throwable t) {
                hideLoading();
                // A network failure passes null instead of an empty list; how null is drawn
                // depends on showRows.
                showRows(null);
            }
        });
    }
}
