/*
 * Fills TileListActivity's list with blogs. loadList shows loading and asks
 * CurrentAffairsViewModel for them; the view model answers through showBlogs, since this screen is
 * the BlogView. The adapter reports taps back here through onBlogClicked.
 */
package com.tornevo.core.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.viewmodel.CurrentAffairsViewModel;

import java.util.List;

import app.course.folder.BlogsAdapter;
import app.view.callback.BlogView;

/**
 * The blogs (tile NEW_BLOG): cards of title and picture from get/newblogs (CurrentAffairsViewModel);
 * a tap shows the blog's picture full size.
 */
public class NewBlogActivity extends TileListActivity implements BlogView, BlogsAdapter.BlogClickListener {

    @Override
    protected String getScreenTitle() {
        return "Blogs";
    }

    @Override
    protected void loadList() {
        showLoading();
        new ViewModelProvider(this).get(CurrentAffairsViewModel.class).getNewBlogs(this);
    }

    @Override
    public void showBlogs(List<NewBlogsDataModel> blogList) {
        BlogsAdapter adapter = new BlogsAdapter(this);
        // The adapter draws its cards from its differ's list, and showList receives that same list
        // alongside the adapter.
        adapter.differ.submitList(blogList);
        showList(adapter, blogList);
    }

    @Override
    public void onBlogClicked(NewBlogsDataModel blog) {
        // The blog's thumbnail link is passed as the "image" extra.
        startActivity(new Intent(this, FullImageViewActivity.class).putExtra("image", blog.getThumbnail()));
    }
}
