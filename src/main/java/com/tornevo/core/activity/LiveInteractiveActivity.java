/*
 * Loads the "url" extra in a WebView with JavaScript on, under a toolbar titled by the "title"
 * extra or "Live Class" when that extra is null or empty. The toolbar's navigation arrow gets its
 * own click listener, and the options-menu home item calls onBackPressed.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/**
 * An interactive live class shown as its web page (extras "url", "title"); back leaves it
 * (devmenu a_2, id 14).
 */
public class LiveInteractiveActivity extends BaseActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        Toolbar toolbar = findViewById(R.id.maintoolbar);
        String title = getIntent().getStringExtra("title");
        toolbar.setTitle(title == null || title.isEmpty() ? "Live Class" : title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Set after setSupportActionBar, so this listener replaces the one the action bar installs
        // for the arrow's clicks.
        toolbar.setNavigationOnClickListener(new com.amplifyframework.devmenu.a_2(this, 14));
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, tapped links would leave for an outside browser; with it, pages
        // load inside this view.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the view blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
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
