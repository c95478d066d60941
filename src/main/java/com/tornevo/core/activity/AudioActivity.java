/*
 * Lists the institute's audio lessons in a pull-to-refresh list. onCreate wires the recycler to an
 * AudioHolder adapter and asks AudioViewModel for the list, which returns through
 * onAudioListLoaded. Both that callback and hideLoading stop the refresh spinner, so it is cleared
 * whichever way loading ends. The empty text shows when the adapter ends up with no rows.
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

import com.tornevo.core.model.AudioModel;
import com.tornevo.core.viewmodel.AudioViewModel;
import com.tornevo.officers_academy.R;

import java.util.List;

import app.course.folder.AudioHolder;
import app.listeners.BaseActivity;
import listener.AudioListener;

/**
 * The institute's audio lessons (tile AUDIO) from AudioViewModel, by title; pull to refresh
 * (devmenu g_2 kind 2); a tap plays the lesson (AudioHolder).
 */
public class AudioActivity extends BaseActivity implements AudioListener {
    public AudioViewModel audioViewModel;
    /**
     * The activity itself, kept as the callback that fetchAudioList reports back to.
     */
    public AudioListener audioListener = this;
    public SwipeRefreshLayout swipeRefresh;
    public TextView emptyText;
    public AudioHolder adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_list);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Audio");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        emptyText = findViewById(R.id.refresh_list_empty);
        swipeRefresh = findViewById(R.id.refresh_list_swipe);
        swipeRefresh.setOnRefreshListener(new com.amplifyframework.devmenu.g_2(this, 2));
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        adapter = new AudioHolder(this, audioViewModel, null);
        RecyclerView recycler = findViewById(R.id.refresh_list_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The first load starts here without a pull; the spinner is only shown by the user's own
        // swipe.
        audioViewModel.fetchAudioList(audioListener);
    }

    @Override
    public void onAudioListLoaded(List<AudioModel> audioList) {
        swipeRefresh.setRefreshing(false);
        adapter.setItems(audioList);
        // Checks the adapter's count after setItems rather than audioList itself, so the empty
        // text follows what the list actually holds.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Besides the base class's own loading state, the swipe spinner must be cleared here, or
        // it would keep turning.
        swipeRefresh.setRefreshing(false);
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
