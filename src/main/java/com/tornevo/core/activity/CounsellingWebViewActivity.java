/*
 * Shows a web page full-screen below a toolbar whose navigation button finishes the activity.
 * onCreate binds the toolbar and web view, reads the "url" extra set by the launching activity,
 * enables JavaScript and DOM storage, prefers cached content, and loads the page.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;
import layouts.ActivityCounsellingWebViewBinding;
import ui.ToolbarBinding;
import views.ViewFinder;

public final class CounsellingWebViewActivity extends BaseActivity {

    public ActivityCounsellingWebViewBinding binding;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar while this activity is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_counselling_web_view, null, false);
        // Bind the layout's views; the id of the first missing one is reported below
        int missingId = R.id.toolbar;
        View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.web_view);
            if (webView != null) {
                binding = new ActivityCounsellingWebViewBinding((LinearLayout) view, toolbarBinding, webView, 2);
                setContentView(binding.getRoot());

                setSupportActionBar((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_small);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }

                Bundle extras = getIntent().getExtras();
                // getExtras returns null when no extras were sent, which would throw here; a
                // missing "url" key becomes the literal text "null" through String.valueOf.
                url = String.valueOf(extras.getString("url"));

                ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
                ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
                ((WebView) binding.webView).getSettings().setDomStorageEnabled(true);
                ((WebView) binding.webView).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                ((WebView) binding.webView).loadUrl(url);
                ((Toolbar) ((ToolbarBinding) binding.toolbarBinding).toolbar).setNavigationOnClickListener(v -> finish());
                return;
            }
            // Reached only when the toolbar was found but the web view was not.
            missingId = R.id.web_view;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The empty body never calls super, so the system back action does nothing and the toolbar's
     * close button is the way out.
     */
    @Override
    public void onBackPressed() {

    }
}
