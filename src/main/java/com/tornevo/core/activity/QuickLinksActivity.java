/*
 * Builds the screen from a generated binding, gives the list an adapter whose quickLinkList holds
 * the rows, and asks QuickLinkViewModel for page 0 with this activity as the view for its
 * callbacks. A swipe empties the adapter's list before asking for page 0 again, so the reload
 * starts from nothing instead of adding to the old rows. The callbacks drive a toast, an alert
 * dialog with a single OK button, the progress bar and the no-data layout.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.QuickLinkDataModel;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.QuickLinksAdapter;
import app.binding.QuickLinksBinding;
import com.tornevo.core.viewmodel.QuickLinkViewModel;
import listener.QuickLinkView;

/**
 * The quick links screen: the links loaded page by page into one list, refreshed by a swipe.
 */
public class QuickLinksActivity extends AppCompatActivity implements QuickLinkView {

    public QuickLinksBinding binding;
    public QuickLinksAdapter adapter;
    private QuickLinkViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent and not attached, because its root becomes the
        // whole content view on the next line.
        binding = QuickLinksBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        adapter = new QuickLinksAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The provider is scoped to this activity, so the same view model comes back after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(QuickLinkViewModel.class);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing and notifying first removes the old rows at once, so the reloaded page 0 is
            // not shown below them.
            adapter.quickLinkList.clear();
            adapter.notifyDataSetChanged();
            viewModel.getQuickLinks(this, 0);
        });
        viewModel.getQuickLinks(this, 0);
    }

    /** Shows or hides the progress bar while a page loads. */
    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message, Boolean isError) {
        showToast(message);
    }

    @Override
    public void showDialog(String title, String message, int type) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showLoading() {
        setLoading(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void showEmptyState() {
        binding.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStatusChanged(int oldStatus, String newStatus, int code, int totalCount, int currentCount) {
    }

    /** A tapped quick link (app.course.folder.ActionClickListener 9): its address opens in the app that shows it. */
    public void openQuickLink(QuickLinkDataModel link) {
        // ACTION_VIEW lets the system pick an app by the URI's scheme, and startActivity throws
        // ActivityNotFoundException when no installed app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink())));
    }
}
