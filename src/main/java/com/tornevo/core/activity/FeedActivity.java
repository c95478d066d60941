package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

import app.fragments.TitleListFragment;
import app.view.callback.FeedView;

/** The institute's feed of posts (drawer FEED, tile FEED): the first page of posts from getFeeds. */
public class FeedActivity extends FragmentHostActivity {

    @Override
    protected String getScreenTitle() {
        return "Feed";
    }

    @Override
    protected Fragment createFragment() {
        return new FeedListFragment();
    }

    /** The posts as text rows. */
    public static class FeedListFragment extends TitleListFragment implements FeedView {
        @Override
        protected void loadRows() {
            FeedViewModel viewModel = new ViewModelProvider(requireActivity()).get(FeedViewModel.class);
            viewModel.getFeed("", this, true, 0, false);
        }

        @Override
        public void showFeeds(List<FeedDataModel> feeds) {
            List<String> rows = new ArrayList<>();
            if (feeds != null) {
                // A post carries no fields the app reads, so each is listed by its number.
                for (int i = 0; i < feeds.size(); i++) {
                    rows.add("Post " + (i + 1));
                }
            }
            showRows(rows);
        }

        @Override
        public void onFeedSelected(FeedDataModel feed) {
        }
    }
}
