package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A page whose content a swipe reloads (CallbackAdapter kind 2 calls loadData()); subclasses make
 * the view, hand its SwipeRefreshLayout to setUpRefresh and load their content.
 */
public abstract class RefreshableContentFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefreshLayout;

    /** Loads (again) the content of the page. */
    public abstract void loadData();

    protected void setUpRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, 2));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }
}
