/*
 * Provides a ListView of text rows inside a SwipeRefreshLayout from the fragment_refreshable_list
 * layout. onViewCreated attaches a CallbackAdapter of kind refreshKind() as the swipe listener,
 * then calls loadData once. Subclasses load their rows and pass the texts to showRows, which also
 * stops the refresh spinner and toggles the empty view. Any later swipe calls loadData again
 * through that adapter.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.officers_academy.R;

import java.util.List;

/**
 * A list that a swipe reloads (CallbackAdapter kind 1 calls loadData()); subclasses load their rows
 * and hand the row texts to showRows.
 */
public abstract class RefreshableListFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView listView;
    public View emptyView;

    /** Loads (again) the rows of the list. */
    public abstract void loadData();

    /** The CallbackAdapter kind that refreshes this fragment. */
    protected int refreshKind() {
        return 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refreshable_list, container, false);
        swipeRefreshLayout = view.findViewById(R.id.refreshable_swipe);
        listView = view.findViewById(R.id.refreshable_list);
        emptyView = view.findViewById(R.id.refreshable_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before the first load, so a swipe during that load is already
        // handled.
        swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, refreshKind()));
        loadData();
    }

    public void showRows(List<String> rows) {
        // Each delivery of rows ends the spinner that a swipe started.
        swipeRefreshLayout.setRefreshing(false);
        // A new ArrayAdapter replaces the old one on every call. rows must not be null, since the
        // next line calls isEmpty on it.
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        // The empty view shows only when the list has no rows.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
