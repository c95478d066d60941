package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.PagedListBinding;

/**
 * A list in a scroll view that shows recyclerList 15 rows at a time, with a loading row before
 * each further chunk once the user scrolls to the bottom.
 */
public class ListFragment extends BaseFragment {

    public PagedListBinding binding;
    private ScrollPaginationListener scrollPaginationListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PagedListBinding.inflate(inflater, container, false);
        recyclerAdapter = new PagedItemsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.addAll(recyclerList.subList(0, Math.min(15, recyclerList.size())));
        scrollPaginationListener = new ScrollPaginationListener(this, 0);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollPaginationListener);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The view is already out of its window here, so the listener is removed from the
        // window's observer, which the view's own observer was merged into on attach.
        ViewTreeObserver observer = requireActivity().getWindow().getDecorView().getViewTreeObserver();
        if (scrollPaginationListener != null && observer.isAlive()) {
            observer.removeOnScrollChangedListener(scrollPaginationListener);
        }
        scrollPaginationListener = null;
        super.onDestroyView();
    }
}
