package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.officers_academy.R;

import app.fragments.NewStoreFragment;
import app.listeners.ActionClickListener;
import app.listeners.BaseActivity;

/**
 * The store, opened on one item (the "id" extra, from a slider, pop-up or notification): the
 * store's front page (NewStoreFragment) under the item's line; tapping the line starts on the item
 * and covers the page with the busy overlay (ActionClickListener 23).
 */
public class StoreActivity extends BaseActivity {

    /** Covers the store while the chosen item is being opened. */
    public View overlayView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("Store");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        overlayView = findViewById(R.id.store_overlay);
        TextView itemText = findViewById(R.id.store_item_text);
        String id = getIntent().getStringExtra("id");
        itemText.setText(id == null ? "" : "Item " + id);
        itemText.setOnClickListener(new ActionClickListener(this, 23));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.store_container, new NewStoreFragment()).commit();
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
