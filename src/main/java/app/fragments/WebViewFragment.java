/*
 * Shows the page named by the "url" argument in a WebView with JavaScript on. A plain
 * WebViewClient keeps the page inside the app. The swipe-to-refresh listener is a CallbackAdapter
 * built with this fragment and kind 3.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.FragmentWebViewBinding;

/**
 * A web page inside the app (drawer links, current-affairs PDFs...): the "url" argument, loaded in
 * a WebView that a swipe reloads (CallbackAdapter's default kind).
 */
public class WebViewFragment extends BaseFragment {

    public FragmentWebViewBinding binding;
    public String url;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWebViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read from the arguments each time the view is created, so a recreated fragment loads the
        // same page; without arguments the WebView gets an empty URL.
        url = getArguments() != null ? getArguments().getString("url", "") : "";
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, followed links would be handed to an outside browser instead of
        // loading in this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, 3));
        binding.webView.loadUrl(url);
    }
}
