/*
 * Loads quick links page by page and writes them directly into QuickLinksActivity's adapter and
 * layout. The view passed in is cast to that activity, whose loading flag is set before the
 * request and cleared in both callbacks. A successful page is appended to the adapter's list and
 * the recycler view is made visible. An empty first page is reported as 404. Non-success codes,
 * transport failures (500) and offline state (1001) go to handleError.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import android.app.Application;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import listener.QuickLinkView;

import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.officers_academy.R;

import adapters.QuickLinksAdapter;

import java.util.List;

import utils.AppUtils;

public class QuickLinkViewModel extends CustomViewModel {

    public QuickLinkViewModel(Application application) {
        super(application);
    }

    /**
     * start is the paging offset, and 0 requests the first page. quickLinkView must be a
     * QuickLinksActivity, or the cast throws ClassCastException before any request is made.
     */
    public void getQuickLinks(QuickLinkView quickLinkView, final int start){
        if (isOnline()) {
            QuickLinksActivity activity = (QuickLinksActivity) quickLinkView;
            activity.setLoading(true);
            getApi().getQuickLinks(start).enqueue(new Callback<QuickLinkResponseModel>() {
                @Override
                public void onResponse(Call<QuickLinkResponseModel> call, Response<QuickLinkResponseModel> response) {
                    Timber.d("Code :%s", response.code());
                    activity.setLoading(false);
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            Timber.d("Response :%s", response.body());
                            if (start == 0 && response.body().getData().size() == 0) {
                                handleError(quickLinkView, 404);
                            }
                            List<QuickLinkDataModel> data = response.body().getData();
                            // Stops the pull-to-refresh spinner if this page was requested by a
                            // swipe.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) activity.binding.swipeRefreshLayout;
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // The else branch runs whenever the adapter already holds items or the
                            // page has data. For example, with 10 items shown and an empty page,
                            // addAll adds nothing and the list stays visible.
                            if (activity.adapter.getItemCount() == 0 && AppUtils.isNullOrEmpty(data)) {
                                activity.getString(R.string.no_data_available);
                            } else {
                                ((RelativeLayout) activity.binding.noDataLayout).setVisibility(View.GONE);
                                ((RecyclerView) activity.binding.recyclerView).setVisibility(View.VISIBLE);
                                QuickLinksAdapter adapter = activity.adapter;
                                // Items are appended rather than replaced, so reloading from start
                                // 0 needs the adapter list emptied first to avoid duplicates.
                                adapter.quickLinkList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        handleError(quickLinkView, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QuickLinkResponseModel> call, Throwable t) {
                    activity.setLoading(false);
                    handleError(quickLinkView, 500);
                }
            });
        } else {
            handleError(quickLinkView, 1001);
        }
    }
}
