package app.fragments;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.model.TestTermsResponse;

/**
 * Pins the WebView to the terms page: any navigation the page starts reloads the terms URL taken
 * from the stored response.
 */
public final class TestTermsWebClientB extends WebViewClient {

    public final fn.x_2<TestTermsResponse> termsResponse;

    public TestTermsWebClientB(fn.x_2<TestTermsResponse> termsResponse) {
        this.termsResponse = termsResponse;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means url itself is never loaded. Clicking a link reloads the same terms
        // URL instead.
        view.loadUrl(termsResponse.b.getData().getTermsUrl());
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        jn.a_2.b("onReceivedError : " + error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        jn.a_2.b("onReceivedHttpError : " + errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default super handler cancels the load, so a page with a certificate error does not
        // display.
        super.onReceivedSslError(view, handler, error);
        jn.a_2.b("onReceivedSslError : " + error);
    }
}
