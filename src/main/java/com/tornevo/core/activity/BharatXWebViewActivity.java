/*
 * Opens the BharatX pay-later page in a WebView with JavaScript enabled.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.officers_academy.R;

import app.listeners.BaseActivity;

/** The BharatX pay-later checkout page: loads the redirect URL handed over in the "url" extra. */
public class BharatXWebViewActivity extends BaseActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bharatx_web_view);
        webView = findViewById(R.id.bharatx_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra nothing is loaded and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
