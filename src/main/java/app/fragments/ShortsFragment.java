/*
 * Shows short videos in a vertical list that pages through them in chunks. onViewCreated wires the
 * list and asks for the first chunk, the scroll listener asks for the next once the last item is
 * visible, and ShortsViewModel answers through showShorts, which appends to the adapter. The
 * inherited isLoadingMore flag, set in loadShorts and cleared in showShorts, keeps one request in
 * flight.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.course.folder.ShortsAdapter;
import app.view.callback.ShortsView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.tornevo.core.Appx;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.viewmodel.ShortsViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * Full-screen list of short videos, one a page: pages of shorts come from ShortsViewModel (which
 * starts caching the videos through the app's proxy server) and the next page is asked for when
 * the last short is reached.
 */
public final class ShortsFragment extends BaseFragment implements ShortsView {

    public HttpProxyCacheServer proxyServer;
    public ShortsViewModel shortsViewModel;
    public ShortsAdapter adapter;
    public RecyclerView shortsList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shorts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Appx app = (Appx) requireContext().getApplicationContext();
        // Made once and kept on the application object, so every visit to this screen reuses one
        // cache proxy.
        if (app.proxyServer == null) {
            app.proxyServer = new HttpProxyCacheServer(app);
        }
        proxyServer = app.proxyServer;
        shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        adapter = new ShortsAdapter(this);
        shortsList = view.findViewById(R.id.shorts_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        shortsList.setLayoutManager(layoutManager);
        shortsList.setAdapter(adapter);
        // Each fling stops on a single short.
        new PagerSnapHelper().attachToRecyclerView(shortsList);
        shortsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With 10 shorts shown, position 9 becoming visible asks for more at offset 10.
                if (!isLoadingMore && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadShorts();
                }
            }
        });
        loadShorts();
    }

    /**
     * The offset is the count already shown, 0 for the first request.
     */
    private void loadShorts() {
        isLoadingMore = true;
        shortsViewModel.getShorts(adapter.getItemCount(), this);
    }

    @Override
    public void showShorts(List<ShortsDataModel> list) {
        isLoadingMore = false;
        // An empty answer with nothing shown clears the flag so a later scroll asks again; with
        // shorts already shown the flag stays true.
        if (list == null || list.isEmpty()) {
            // Nothing more: stop asking for pages.
            isLoadingMore = adapter.getItemCount() > 0;
            return;
        }
        // The old size is taken before addAll, so 10 old plus 5 new notifies positions 10 to 14
        // only.
        int start = adapter.shorts.size();
        adapter.shorts.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
    }
}
