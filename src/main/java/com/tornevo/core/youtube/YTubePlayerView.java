package com.tornevo.core.youtube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plays a YouTube embed page in a WebView (live classes and recorded videos without ExoPlayer).
 * A tap on the right third skips 10 s forward and flashes forwardOverlay. While attached, a
 * WebViewPoller checks the page every three seconds and brings it back to the embed page if it
 * left it (for example through a YouTube link inside the embed).
 */
public class YTubePlayerView extends FrameLayout {
    /** The activity the player was last shown in, until that activity is destroyed. */
    public static Activity activity;

    public final WebView webView;
    /** The "+10s" badge shown for a moment after a forward skip. */
    public final TextView forwardOverlay;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final WebViewPoller poller;
    private String embedUrl = "";

    public YTubePlayerView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        forwardOverlay = new TextView(context);
        forwardOverlay.setText("+10s");
        forwardOverlay.setTextColor(Color.WHITE);
        forwardOverlay.setVisibility(GONE);
        LayoutParams overlayParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END);

        View forwardZone = new View(context);
        LayoutParams zoneParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, Gravity.END);
        addView(forwardZone, zoneParams);
        forwardZone.setOnClickListener(v -> {
            forwardOverlay.setVisibility(VISIBLE);
            forwardOverlay.postDelayed(new HideOverlayRunnable(this), 400);
            seek("+");
        });
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The forward zone is the right third of the player.
            int width = right - left;
            LayoutParams params = (LayoutParams) forwardZone.getLayoutParams();
            if (params.width != width / 3) {
                params.width = width / 3;
                forwardZone.setLayoutParams(params);
            }
        });

        addView(forwardOverlay, overlayParams);

        poller = new WebViewPoller(this, webView);
    }

    /** Remembers the activity showing the player. */
    public void setInstanseOfActivity(Activity activity) {
        YTubePlayerView.activity = activity;
    }

    /** Loads the page; an embed URL becomes the page the poller keeps the player on. */
    public void loadUrl(String url) {
        embedUrl = url;
        webView.loadUrl(url);
    }

    /** Skips 10 s forward ("+") or back (anything else) in the embed's video. */
    public void seek(String direction) {
        String step = "+".equals(direction) ? "+10" : "-10";
        webView.evaluateJavascript("(function(){var v=document.querySelector('video');if(v){v.currentTime=Math.max(0,v.currentTime" + step + ");}})();", null);
    }

    /** Brings webView back to the embed page if it has navigated away from it. */
    public void checkWebView(WebView webView) {
        String current = webView.getUrl();
        if (current != null && !embedUrl.isEmpty() && !current.equals(embedUrl) && !current.contains("/embed/")) {
            webView.loadUrl(embedUrl);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(poller);
        handler.postDelayed(poller, 3000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(poller);
        if (activity != null && activity.isDestroyed()) {
            activity = null;
        }
        super.onDetachedFromWindow();
    }

    /** Hides the forward badge again. */
    public static final class HideOverlayRunnable implements Runnable {
        public final YTubePlayerView view;

        public HideOverlayRunnable(YTubePlayerView view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.forwardOverlay.setVisibility(GONE);
        }
    }
}
