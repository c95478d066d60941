/*
 * Shows broadcast messages in the shared refresh-list layout, with pull-to-refresh switched off.
 * onCreate registers with BroadcastViewModel.listenToBroadcast. Each list it delivers through
 * showBroadcasts replaces the adapter's rows and toggles the empty text. Rows are plain lines of
 * each message's user comment with no tap action, and the broadcast time callback does nothing
 * here.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.viewmodel.BroadcastViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.course.folder.TitleRowAdapter;
import app.listeners.BaseActivity;
import app.view.callback.BroadcastView;

/**
 * The institute's broadcasts (from the help chat): the messages it sends to all users, kept up to
 * date from the Realtime Database (BroadcastViewModel); pictures load through devmenu g_2.
 */
public class BroadcastActivity extends BaseActivity implements BroadcastView {
    public BroadcastViewModel broadcastViewModel;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyText;
    /**
     * Built with the activity, so showBroadcasts always has an adapter to fill, even before the
     * first delivery.
     */
    public final BroadcastAdapter adapter = new BroadcastAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Broadcasts");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        emptyText = findViewById(R.id.refresh_list_empty);
        swipeRefresh = findViewById(R.id.refresh_list_swipe);
        // The layout's swipe container is kept but disabled, since updates arrive from the
        // listener rather than from pulling.
        swipeRefresh.setEnabled(false);
        RecyclerView recycler = findViewById(R.id.refresh_list_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        broadcastViewModel = new ViewModelProvider(this).get(BroadcastViewModel.class);
        broadcastViewModel.listenToBroadcast(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showBroadcasts(List<? extends BroadcastModel> list) {
        // The cast only narrows the wildcard type for setItems; the adapter receives the same list
        // object.
        adapter.setItems((List<BroadcastModel>) list);
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBroadcastTime(long time) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The broadcast messages, one line each. */
    public static final class BroadcastAdapter extends TitleRowAdapter<BroadcastModel> {
        BroadcastAdapter() {
            // No rows are passed at construction; they arrive later through setItems.
            super(null);
        }

        @Override
        protected String titleOf(BroadcastModel item) {
            // The row text is the message's user comment.
            return item.getUserComment();
        }

        @Override
        protected View.OnClickListener clickOf(BroadcastModel item, RowHolder holder) {
            return null;
        }
    }
}
