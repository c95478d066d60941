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
 * The web tab of a folder course (FolderCourseTabContentsActivity): the configured page in a
 * WebView. The tab adapter replaces the arguments with the course's, so the address is kept in
 * the fragment (and in its saved state), not in the arguments.
 */
public class WebFragment extends BaseFragment {
    public FragmentWebViewBinding binding;
    public String url;

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        fragment.url = url;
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
        if (url == null && savedInstanceState != null) {
            url = savedInstanceState.getString("url");
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.webView.reload();
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        binding.webView.loadUrl(url == null ? "" : url);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }
}
