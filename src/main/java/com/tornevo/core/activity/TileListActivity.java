package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.officers_academy.R;

import java.util.List;

import app.listeners.BaseActivity;

/**
 * A list screen opened from a home tile: a toolbar titled by the "title" extra (or the screen's
 * own title), the list, and a "no data" line. Subclasses start loading in loadList and show what
 * arrives with showList.
 */
public abstract class TileListActivity extends BaseActivity {

    public RecyclerView recycler;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_list);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        String title = getIntent().getStringExtra("title");
        toolbar.setTitle(title == null || title.isEmpty() ? getScreenTitle() : title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recycler = findViewById(R.id.tile_list_recycler);
        emptyText = findViewById(R.id.tile_list_empty);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        loadList();
    }

    /** The toolbar title when no "title" extra came. */
    protected abstract String getScreenTitle();

    /** Starts loading the list; it arrives through showList. */
    protected abstract void loadList();

    /** Shows the adapter's rows, or the "no data" line when items is null or empty. */
    protected void showList(RecyclerView.Adapter<?> adapter, List<?> items) {
        hideLoading();
        recycler.setAdapter(adapter);
        emptyText.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        if (recycler != null && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0)) {
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
