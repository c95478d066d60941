/*
 * Inflates the web-view layout, finds its WebView and wraps both in a binding whose root is the
 * SwipeRefreshLayout. The private constructor leaves inflate as the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.officers_academy.R;

import views.ViewFinder;

/** View binding of layout fragment_web_view: a web page that a swipe reloads. */
public final class FragmentWebViewBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;

    private FragmentWebViewBinding(SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    @NonNull
    public SwipeRefreshLayout getRoot() {
        return swipeRefreshLayout;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent lets the parent supply the
        // layout params. The attach is then done by hand, only when asked.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        WebView webView = (WebView) ViewFinder.findChildViewById(root, R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.web_view));
        }
        // The cast assumes the layout's root is itself the SwipeRefreshLayout; any other root type
        // throws ClassCastException here.
        return new FragmentWebViewBinding((SwipeRefreshLayout) root, webView);
    }
}
