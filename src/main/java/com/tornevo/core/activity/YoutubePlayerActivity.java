/*
 * Plays a YouTube video through the YouTube Android Player API fragment, with an optional list of
 * up to six recommended videos. onCreate checks that the layout holds each expected view, looks
 * views up again by id, reads the launching intent, and starts fragment initialization with
 * PlayerConfig.API_KEY. The video id is settled in onInitializationSuccess: slider and
 * current-affair launches parse it there from the stored url, while others use the "videoId" extra
 * read in onCreate. Picking a recommendation restarts the activity on the tapped video, and any
 * player error closes it.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PinnedLayoutBinding;
import app.course.folder.ItemClickListener;
import app.course.folder.RecommendedAdapter;
import app.fragments.ExamSpecialFragment;
import app.listeners.ActionClickListener2;
import app.listeners.BaseActivity;
import logging.Logger;
import utils.AppUtils;
import utils.PlayerConfig;
import views.ViewFinder;
import com.google.android.youtube.player.YouTubeInitializationResult;

import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;


import java.util.ArrayList;

public class YoutubePlayerActivity extends BaseActivity implements ItemClickListener,
        YouTubePlayer.OnInitializedListener, YouTubePlayer.PlayerStateChangeListener {

    /**
     * Found by fragment id after setContentView. Calling initialize on it leads to one of this
     * activity's two initialization callbacks.
     */
    public com.google.android.youtube.player.YouTubePlayerSupportFragmentX youTubePlayerView;
    public RecommendedAdapter mAdapter;
    public LinearLayout shareLayout;
    /**
     * Starts empty, so slider and current-affair launches, which never read the "videoId" extra,
     * still hold a non-null id until onInitializationSuccess parses the url.
     */
    public String videoID = "";
    /**
     * url is set only for slider and current-affair launches and is parsed in
     * onInitializationSuccess.
     */
    public String title, url;
    public boolean isNotification, isSlider, isCurrentAffair;
    public RecyclerView recommededRecycler;
    public TextView recommended;
    public LeadsViewModel leadsViewModel;
    public ArrayList<ExamSpecialModel> latestVideos;
    /** What the share row (ActionClickListener2 action 4) sends: the video's title and its link. */
    public boolean isYoutubeVideo = true;
    /**
     * Copies of title, url and videoID taken at the end of onCreate. videoId is updated again once
     * the url is parsed.
     */
    public String videoId, videoUrl, videoTitle;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the static flag is set, FLAG_SECURE keeps this window out of screenshots and off
        // non-secure displays.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        View view = getLayoutInflater().inflate(R.layout.activity_youtube_player, null, false);
        // Each id is stored in missingId before its lookup. A null result therefore drops out of
        // the nested ifs, and the exception at the end names the first absent view.
        int missingId = R.id.bottom_layout;
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.bottom_layout) != null) {
            missingId = R.id.chat;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.chat) != null) {
                missingId = R.id.chat_layout;
                if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.chat_layout) != null) {
                    missingId = R.id.chat_list;
                    if ((RecyclerView) ViewFinder.findChildViewById(view, R.id.chat_list) != null) {
                        missingId = R.id.comment_box;
                        if ((EditText) ViewFinder.findChildViewById(view, R.id.comment_box) != null) {
                            missingId = com.razorpay.R.id.info;
                            if ((LinearLayout) ViewFinder.findChildViewById(view, com.razorpay.R.id.info) != null) {
                                missingId = R.id.name;
                                if ((TextView) ViewFinder.findChildViewById(view, R.id.name) != null) {
                                    missingId = R.id.pinned_layout;
                                    View pinnedLayout = ViewFinder.findChildViewById(view, R.id.pinned_layout);
                                    if (pinnedLayout != null) {
                                        // The pinned layout is passed to PinnedLayoutBinding.bind,
                                        // but the returned binding is not kept.
                                        PinnedLayoutBinding.bind(pinnedLayout);
                                        missingId = R.id.recommeded_recycler;
                                        if ((RecyclerView) ViewFinder.findChildViewById(view, R.id.recommeded_recycler) != null) {
                                            missingId = R.id.recommended;
                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.recommended) != null) {
                                                missingId = R.id.send;
                                                if ((Button) ViewFinder.findChildViewById(view, R.id.send) != null) {
                                                    missingId = R.id.share;
                                                    if ((ImageButton) ViewFinder.findChildViewById(view, R.id.share) != null) {
                                                        missingId = R.id.share_layout;
                                                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.share_layout) != null) {
                                                            missingId = R.id.share_tv;
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.share_tv) != null) {
                                                                missingId = R.id.view;
                                                                if (ViewFinder.findChildViewById(view, R.id.view) != null) {
                                                                    missingId = R.id.view1;
                                                                    if (ViewFinder.findChildViewById(view, R.id.view1) != null) {
                                                                        // None of the checked views are stored. The fields
                                                                        // below are filled by fresh findViewById calls
                                                                        // against the content view set here.
                                                                        setContentView((LinearLayout) view);
                                                                        // If the layout holds no fragment with this id,
                                                                        // youTubePlayerView is null and the initialize call
                                                                        // below throws NullPointerException.
                                                                        youTubePlayerView = (YouTubePlayerSupportFragmentX) this.getSupportFragmentManager().findFragmentById(R.id.youtube_player_view);
                                                                        Toolbar toolbar = this.findViewById(R.id.maintoolbar);

                                                                        shareLayout = findViewById(R.id.share_layout);
                                                                        shareLayout.setVisibility(View.GONE);

                                                                        setSupportActionBar(toolbar);
                                                                        if(getSupportActionBar() != null){
                                                                            getSupportActionBar().setTitle("");
                                                                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                            getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                                                                        }
                                                                        // Action code 4 selects what ActionClickListener2
                                                                        // does on click, though the row stays hidden in
                                                                        // every mode.
                                                                        shareLayout.setOnClickListener(new ActionClickListener2(this,4));
                                                                        leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);

                                                                        Intent intent = this.getIntent();
                                                                        title = intent.getStringExtra("title");
                                                                        isNotification = intent.getBooleanExtra("is_notification", false);
                                                                        isSlider = intent.getBooleanExtra("is_slider", false);
                                                                        isCurrentAffair = intent.getBooleanExtra("is_current_affair", false);
                                                                        intent.getStringExtra("chat_status");
                                                                        recommededRecycler = findViewById(R.id.recommeded_recycler);
                                                                        recommended = findViewById(R.id.recommended);

                                                                        // Only one source is read. Slider and current-affair
                                                                        // launches keep videoID at its initial empty string
                                                                        // and rely on url; other launches leave url null.
                                                                        if (isSlider || isCurrentAffair) {
                                                                            url = intent.getStringExtra("url");
                                                                        } else {
                                                                            videoID = intent.getStringExtra("videoId");
                                                                        }

                                                                        Logger.debug("url : %s", url);
                                                                        Logger.debug("videoId : %s", videoID);
                                                                        Logger.debug("isCurrentAffair : %s", isCurrentAffair);

                                                                        if (isCurrentAffair) {
                                                                            recommended.setVisibility(View.VISIBLE);
                                                                            latestVideos = new ArrayList<>();
                                                                            // Takes at most six entries from the shared static
                                                                            // list. A list of 3 yields indexes 0 to 2, and an
                                                                            // empty list leaves the recommendations blank under
                                                                            // a visible heading.
                                                                            for (int i3 = 0; i3 < 6; i3++) {
                                                                                if (ExamSpecialFragment.examSpecialList.size() > i3) {
                                                                                    Logger.debug("Index : " + i3 + " " + ExamSpecialFragment.examSpecialList.size() + " " + ExamSpecialFragment.examSpecialList.get(i3));
                                                                                    latestVideos.add((ExamSpecialModel) ExamSpecialFragment.examSpecialList.get(i3));
                                                                                }
                                                                            }
                                                                            shareLayout.setVisibility(View.GONE);
                                                                            Logger.debug("latestVideos : %s", latestVideos.size());
                                                                            mAdapter = new RecommendedAdapter(YoutubePlayerActivity.this, latestVideos, title);
                                                                            recommededRecycler.setLayoutManager(new LinearLayoutManager(YoutubePlayerActivity.this));
                                                                            recommededRecycler.setAdapter(mAdapter);
                                                                            mAdapter.itemClickListener = this;
                                                                        } else
                                                                            recommended.setVisibility(View.GONE);

                                                                        videoTitle = title;
                                                                        videoUrl = url;
                                                                        videoId = videoID;
                                                                        // Initialization is asynchronous; the result arrives
                                                                        // in onInitializationSuccess or
                                                                        // onInitializationFailure.
                                                                        youTubePlayerView.initialize(PlayerConfig.API_KEY, this);
                                                                        TextView name = findViewById(R.id.name);
                                                                        name.setText(title);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles the toolbar's home arrow by routing it through onBackPressed. It returns true for
     * any item, so no menu item falls through to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }

        return true;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider playerProvider, YouTubeInitializationResult initResult) {
        Logger.debug("onInitializationFailure - %s", initResult.name());
    }

    /**
     * Records a lead for the tapped item (type 6, "Viewed"), destroys the current player, then
     * relaunches this activity with the reused intent pointing at the item's link. Setting
     * is_current_affair to true makes the new instance read url and show recommendations, while
     * is_slider keeps whatever the original launch set. getId must parse as an int, or
     * Integer.parseInt throws NumberFormatException.
     */
    @Override
    public final void onItemClick(ExamSpecialModel model) {
        leadsViewModel.insertLead(Integer.parseInt(model.getId()), 6, "Viewed");
        youTubePlayerView.onDestroy();
        Intent intent = getIntent();
        intent.putExtra("url", model.getLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        this.finish();
        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        if (isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else if (isSlider) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            super.onBackPressed();
        }
        finish();

    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider playerProvider, YouTubePlayer player, boolean wasRestored) {
        YouTubePlayer player2 = player;
        player2.setPlayerStateChangeListener(this);
        if (isSlider || isCurrentAffair) {
            videoID = AppUtils.getYoutubeVideoIdFromUrl(url);
            videoId = videoID;

        }

        if (AppUtils.isNullOrEmpty(videoID)) {
            Toast.makeText(this, "Error Loading Video", Toast.LENGTH_SHORT).show();
        } else if (!wasRestored) {
            player2.loadVideo(videoID);
        }
        Logger.debug(videoID);
    }

    @Override
    public final void onError(YouTubePlayer.ErrorReason errorReason) {
        Logger.debug(errorReason.toString());
        Toast.makeText(this, errorReason.name(), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * The remaining PlayerStateChangeListener callbacks are required by the interface and do
     * nothing here.
     */
    @Override
    public final void onLoading() {
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onLoaded(String videoId) {
    }

    @Override
    public final void onVideoEnded() {
    }

}
