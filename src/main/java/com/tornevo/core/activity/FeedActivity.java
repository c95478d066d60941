package com.tornevo.core.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.List;

import app.course.folder.FeedAdapter;
import app.view.callback.FeedView;
import utils.AppUtils;

/**
 * The institute's feed of posts (drawer FEED, tile FEED): the first page of the posts of all
 * courses (FeedViewModel); a tapped post shows its picture full size.
 */
public class FeedActivity extends TileListActivity implements FeedView {

    @Override
    protected String getScreenTitle() {
        return "Feed";
    }

    @Override
    protected void loadList() {
        showLoading();
        new ViewModelProvider(this).get(FeedViewModel.class).getFeed("-1", this, true, 0, false);
    }

    @Override
    public void showFeeds(List<FeedDataModel> feeds) {
        showList(new FeedAdapter(this, feeds), feeds);
    }

    @Override
    public void onFeedSelected(FeedDataModel feed) {
        if (!AppUtils.isNullOrEmpty(feed.getImage())) {
            startActivity(new Intent(this, FullImageViewActivity.class).putExtra("image", feed.getImage()));
        }
    }
}
