/*
 * Calls checkWebView on the stored WebView and reposts itself on the player view's handler, so a
 * single post keeps it repeating until its callbacks are removed from that handler.
 */
package com.tornevo.core.youtube;

import android.webkit.WebView;

public final class WebViewPoller implements Runnable {
    public final YTubePlayerView playerView;
    public final WebView webView;

    public WebViewPoller(YTubePlayerView yTubePlayerView, WebView webView) {
        this.playerView = yTubePlayerView;
        this.webView = webView;
    }

    @Override
    public final void run() {
        this.playerView.checkWebView(this.webView);
        // Runs again every three seconds
        this.playerView.handler.postDelayed(this, 3000L);
    }
}
