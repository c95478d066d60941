/*
 * Shows either every comment under one recorded video or one comment's thread in a single list.
 * onCreate first reads a comment map left in the shared preferences under REPLY_COMMENT. If one is
 * found, the picked comment and then its replies are laid out at once, with no fetch. Otherwise
 * the comments under the "key" extra are requested from FirebaseViewModel, which answers through
 * showRecordedComments. Tapping a comment in the full list stores it under that same key and
 * starts this screen again, so the new instance opens on the thread.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.AllCommentsBinding;
import app.course.folder.CommentsAdapter;
import app.listeners.BaseActivity;
import app.view.callback.RecordedCommentView;
import util.LoginManager;

/**
 * All comments of a recorded video ("key" extra: its comments node; "title" extra: the heading).
 * When a comment was picked on the video screen (stored as REPLY_COMMENT), the screen shows that
 * comment's thread instead, and a new comment is posted as a reply to it. Posting goes through
 * the send button's listener (devmenu c_2, id 4).
 */
public class AllCommentsActivity extends BaseActivity implements RecordedCommentView, CommentsAdapter.CommentsAdapterListener {
    public AllCommentsBinding binding;
    public FirebaseViewModel firebaseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public LoginManager userPrefs;
    public CommentsAdapter commentsAdapter;
    /**
     * Rows handed to the adapter. In thread mode the first row is the whole picked map and each
     * reply follows as its own one-entry map.
     */
    public List<Map<String, RecordedCommentModel>> commentsList = new ArrayList<>();
    /**
     * Set only in thread mode; openAllComments checks it so a tap inside a thread does not open
     * yet another thread.
     */
    public Map<String, RecordedCommentModel> replyMap;
    public ArrayList<RecordedCommentModel> replies = new ArrayList<>();
    public String firebaseKey;
    public boolean canPost = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userPrefs = new LoginManager(this);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseKey = getIntent().getStringExtra("key");
        binding.titleText.setText(getIntent().getStringExtra("title"));
        commentsAdapter = new CommentsAdapter(this);
        binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsRecycler.setAdapter(commentsAdapter);
        binding.sendButton.setOnClickListener(new com.amplifyframework.devmenu.c_2(this, 4));

        // The picked comment is handed over once; it is removed so the next visit shows all
        // comments again.
        String reply = sharedpreferences.getString("REPLY_COMMENT", "");
        sharedpreferences.edit().remove("REPLY_COMMENT").apply();
        if (reply != null && !reply.isEmpty()) {
            replyMap = new Gson().fromJson(reply, new TypeToken<LinkedHashMap<String, RecordedCommentModel>>() {
            }.getType());
        }
        if (replyMap != null && !replyMap.isEmpty()) {
            // Only the first entry's replies are listed, though the whole map still goes in as the
            // first row.
            RecordedCommentModel comment = replyMap.values().iterator().next();
            if (comment.getReplies() != null) {
                replies.addAll(comment.getReplies());
            }
            commentsList.add(replyMap);
            for (RecordedCommentModel item : replies) {
                Map<String, RecordedCommentModel> entry = new LinkedHashMap<>();
                // Replies have no key of their own, so each is stored under the empty key just to
                // fit the row type.
                entry.put("", item);
                commentsList.add(entry);
            }
            commentsAdapter.updateList(commentsList);
        } else if (firebaseKey != null) {
            firebaseViewModel.getRecordedComments(this, firebaseKey, 50, false, false);
        }
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> list) {
        // A new list on each answer, so a repeated delivery replaces the rows instead of adding to
        // them; copying into LinkedHashMap keeps each map's entry order.
        commentsList = new ArrayList<>();
        for (Map<String, ? extends RecordedCommentModel> entry : list) {
            commentsList.add(new LinkedHashMap<>(entry));
        }
        commentsAdapter.updateList(commentsList);
    }

    /** A tap on a comment while all comments are shown opens that comment's thread. */
    @Override
    public void openAllComments(Map<String, ? extends RecordedCommentModel> comment) {
        if (replyMap != null) {
            return;
        }
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(comment)).apply();
        // Reusing this screen's own intent keeps the key and title extras for the new instance,
        // which then finds REPLY_COMMENT set.
        startActivity(getIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
