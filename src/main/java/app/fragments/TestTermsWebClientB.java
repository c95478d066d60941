/*
 * The WebViewClient for the terms page from the older request: each navigation the page starts is
 * cancelled and the stored terms URL is reloaded, keeping the user on that page. Errors are logged
 * and passed to the default handling.
 */
package app.fragments;

import timber.log.Timber;

import retrofit2.Response;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.model.TestTermsResponse;

public final class TestTermsWebClientB extends WebViewClient {

    public final Response<TestTermsResponse> termsResponse;

    public TestTermsWebClientB(Response<TestTermsResponse> termsResponse) {
        this.termsResponse = termsResponse;
    }

    /**
     * Only the String form is overridden; on newer APIs the framework's default request form
     * delegates to it, so redirects get the same treatment here, unlike in TestTermsWebClientA.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(termsResponse.body().getData().getTermsUrl());
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Timber.d("onReceivedError : " + error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Timber.d("onReceivedHttpError : " + errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        Timber.d("onReceivedSslError : " + error);
    }
}
