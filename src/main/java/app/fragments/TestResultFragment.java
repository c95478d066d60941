package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.binding.TestResultBinding;

/**
 * A test's results, listed 15 rows at a time; scrolling to the bottom appends the next 15.
 */
public class TestResultFragment extends BaseFragment {

    public TestResultBinding binding;
    /** Loads a listed test's attempt when its result is asked for (app.course.folder.ActionClickListener 26). */
    public TestSeriesViewModel testSeriesViewModel;
    private ScrollPaginationListener scrollPaginationListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TestResultBinding.inflate(inflater, container, false);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        recyclerAdapter = new PagedItemsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.addAll(recyclerList.subList(0, Math.min(15, recyclerList.size())));
        scrollPaginationListener = new ScrollPaginationListener(this, 1);
        binding.textView.getViewTreeObserver().addOnScrollChangedListener(scrollPaginationListener);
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
