/*
 * A WebViewClient for the terms page loaded through the v2 request. Any navigation the page
 * starts, other than a server redirect on API 24 and up, is cancelled, and the terms URL from the
 * stored response is loaded again, so the user stays on that page. Load, HTTP and SSL errors are
 * logged and then given the default handling.
 */
package app.fragments;

import timber.log.Timber;

import retrofit2.Response;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.model.TestTermsResponse;

public final class TestTermsWebClientA extends WebViewClient {

    public final Response<TestTermsResponse> termsResponse;

    public TestTermsWebClientA(Response<TestTermsResponse> termsResponse) {
        this.termsResponse = termsResponse;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true cancels the requested url; the stored response's terms URL is reloaded in
        // its place.
        view.loadUrl(termsResponse.body().getData().getTermsUrl());
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Server redirects are followed as given; other navigations go through the terms URL.
        if (request.isRedirect()) {
            return false;
        }
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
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
        // The default handler cancels the load, so a page with a certificate error stays unloaded.
        super.onReceivedSslError(view, handler, error);
        Timber.d("onReceivedSslError : " + error);
    }
}
