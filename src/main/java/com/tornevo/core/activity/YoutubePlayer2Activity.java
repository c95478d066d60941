/*
 * Plays one YouTube video through the android-youtube-player view, with an optional list of up to
 * six recommended videos below it. onCreate inflates the layout, checks that it holds each view it
 * expects, builds the binding, and then reads the launching intent to pick the video id. The id is
 * either the plain "videoId" extra or one parsed from "url" when the slider or current-affair flag
 * is set. The binding, title, latestVideos and mAdapter fields are filled there and read by later
 * callbacks, which throw through StringUtils.throwUninitialized if they are still null. Picking a
 * recommendation relaunches this activity with its own intent rewritten, and the back callback
 * uses the fullscreen, notification and slider flags to decide where back goes.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityYoutubePlayer2Binding;
import app.course.folder.ItemClickListener;
import app.course.folder.RecommendedAdapter;
import app.fragments.ExamSpecialFragment;
import app.util.StringUtils;
import app.listeners.BaseActivity;
import app.listeners.MultiActionClickListener3;
import app.listeners.PlayerStateListener;
import app.listeners.SpinnerItemListener;
import app.listeners.YoutubeInitListener;
import logging.Logger;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import ui.ToolbarBinding;
import utils.AppUtils;
import views.ViewFinder;

import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.viewmodel.LeadsViewModel;
import com.tornevo.officers_academy.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

public final class YoutubePlayer2Activity extends BaseActivity implements ItemClickListener {
    /**
     * Assigned only after every layout lookup in onCreate succeeds. The methods that read it guard
     * it with a null check that throws, so using it before then fails at once.
     */
    public ActivityYoutubePlayer2Binding binding;
    /**
     * While isFullscreen is true, the back callback calls toggleFullscreen on this and throws if
     * it is still null at that point.
     */
    public YouTubePlayer youtubePlayer;
    /**
     * Registered enabled in onCreate, so it takes this activity's back presses in place of the
     * default finish.
     */
    public final BackPressCallback backPressCallback = new BackPressCallback();
    /**
     * When true, back leaves fullscreen instead of navigating away.
     */
    public boolean isFullscreen;
    /**
     * Launch flags read in onCreate from the intent extras "is_notification", "is_slider" and
     * "is_current_affair", each defaulting to false. The slider and current-affair flags switch
     * the video source to the "url" extra, and the notification and slider flags change where back
     * leads.
     */
    public boolean isNotification;
    public boolean isSlider;
    public boolean isCurrentAffair;
    public LeadsViewModel leadsViewModel;
    /**
     * Holds either the raw "videoId" extra or the id parsed from "url". A missing "videoId" extra
     * is stored as the text "null", because String.valueOf turns a null reference into that
     * string.
     */
    public String videoId;
    public String title;
    /**
     * Filled only in current-affair mode, with at most six entries from
     * ExamSpecialFragment.examSpecialList, and handed to mAdapter as its data.
     */
    public ArrayList<ExamSpecialModel> latestVideos;
    public RecommendedAdapter mAdapter;

    /**
     * Android calls this only for configuration changes the activity declares it handles.
     * Landscape (orientation 2) stretches the player view to match its parent, and portrait (1)
     * wraps it to its content. Any other value, such as undefined, leaves the size as it was.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        StringUtils.checkParameterNotNull(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        if (orientation == 2) {
            ActivityYoutubePlayer2Binding activityYoutubePlayer2Binding = binding;
            if (activityYoutubePlayer2Binding == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            activityYoutubePlayer2Binding.youtubePlayerView.matchParent();
        } else if (orientation == 1) {
            ActivityYoutubePlayer2Binding activityYoutubePlayer2Binding2 = binding;
            if (activityYoutubePlayer2Binding2 == null) {
                StringUtils.throwUninitialized("binding");
                throw null;
            }
            activityYoutubePlayer2Binding2.youtubePlayerView.wrapContent();
        }
    }

    /**
     * The binding must exist before the back callback, toolbar and views are wired. The intent
     * flags must be read before the video id is chosen, because isSlider and isCurrentAffair
     * decide where the id comes from.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When this flag is set, FLAG_SECURE keeps the window out of screenshots and off
        // non-secure displays.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Inflated without a parent so the root can be cast to LinearLayout and passed to
        // setContentView once every lookup below passes.
        View view = getLayoutInflater().inflate(R.layout.activity_youtube_player2, null, false);
        // missingId is set to each id just before that id is looked up. When a lookup returns
        // null, control falls out of the nested ifs with missingId naming the absent view. For
        // example, if share_tv is absent, the final exception names share_tv's resource.
        int missingId = R.id.enter_fullscreen;
        // enter_fullscreen, exit_fullscreen, player_layout, share and share_tv are only checked
        // for presence; they are not kept in the binding.
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.enter_fullscreen) != null) {
            missingId = R.id.exit_fullscreen;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.exit_fullscreen) != null) {
                missingId = R.id.full_screen_view_container;
                FrameLayout fullScreenViewContainer = (FrameLayout) ViewFinder.findChildViewById(view,
                        R.id.full_screen_view_container);
                if (fullScreenViewContainer != null) {
                    missingId = R.id.player_layout;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.player_layout) != null) {
                        missingId = R.id.recommeded_recycler;
                        RecyclerView recommededRecycler = (RecyclerView) ViewFinder.findChildViewById(view,
                                R.id.recommeded_recycler);
                        if (recommededRecycler != null) {
                            missingId = R.id.recommended;
                            TextView recommended = (TextView) ViewFinder.findChildViewById(view, R.id.recommended);
                            if (recommended != null) {
                                missingId = R.id.share;
                                if ((ImageButton) ViewFinder.findChildViewById(view, R.id.share) != null) {
                                    missingId = R.id.share_layout;
                                    LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                            R.id.share_layout);
                                    if (shareLayout != null) {
                                        missingId = R.id.share_tv;
                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.share_tv) != null) {
                                            missingId = R.id.spinner;
                                            MaterialSpinner spinner = (MaterialSpinner) ViewFinder.findChildViewById(view,
                                                    R.id.spinner);
                                            if (spinner != null) {
                                                missingId = com.razorpay.R.id.title;
                                                TextView titleView = (TextView) ViewFinder.findChildViewById(view,
                                                        com.razorpay.R.id.title);
                                                if (titleView != null) {
                                                    missingId = R.id.toolbar;
                                                    View toolbarView = ViewFinder.findChildViewById(view, R.id.toolbar);
                                                    if (toolbarView != null) {
                                                        // The toolbar is an included layout, so it gets its
                                                        // own binding from the found view.
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                        missingId = R.id.youtube_player_view;
                                                        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewFinder
                                                                .findChildViewById(view, R.id.youtube_player_view);
                                                        if (youtubePlayerView != null) {
                                                            LinearLayout root = (LinearLayout) view;
                                                            // Built only after all required views were found, so
                                                            // none of these constructor arguments is null.
                                                            binding = new ActivityYoutubePlayer2Binding(root,
                                                                    fullScreenViewContainer, recommededRecycler,
                                                                    recommended, shareLayout, spinner, titleView,
                                                                    toolbarBinding, youtubePlayerView);
                                                            setContentView(root);
                                                            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                            // Once added, the dispatcher routes back presses to
                                                            // BackPressCallback.handleOnBackPressed.
                                                            onBackPressedDispatcher.addCallback(backPressCallback);
                                                            ActivityYoutubePlayer2Binding bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            setSupportActionBar((Toolbar) bind.toolbar.toolbar);
                                                            // With an empty title, the toolbar shows only the
                                                            // custom back arrow; the video title goes into the
                                                            // separate title view instead.
                                                            if (getSupportActionBar() != null) {
                                                                ActionBar actionBar = getSupportActionBar();
                                                                StringUtils.checkNotNull(actionBar);
                                                                actionBar.setTitle("");
                                                                actionBar = getSupportActionBar();
                                                                StringUtils.checkNotNull(actionBar);
                                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                                actionBar = getSupportActionBar();
                                                                StringUtils.checkNotNull(actionBar);
                                                                actionBar.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                                                                actionBar = getSupportActionBar();
                                                                StringUtils.checkNotNull(actionBar);
                                                                actionBar.setDisplayShowHomeEnabled(true);
                                                            }
                                                            // Scoped to this activity, so the same
                                                            // LeadsViewModel instance is returned for it and is
                                                            // later used by onItemClick to record leads.
                                                            leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);
                                                            Intent var11 = this.getIntent();
                                                            StringUtils.checkNotNull(var11);
                                                            // String.valueOf turns a missing "title" extra into
                                                            // the text "null", so title is never null and the
                                                            // check before setText does not throw.
                                                            title = String.valueOf(var11.getStringExtra("title"));
                                                            Intent var2 = this.getIntent();
                                                            StringUtils.checkNotNull(var2);
                                                            isNotification = var2.getBooleanExtra("is_notification", false);
                                                            Intent var3 = this.getIntent();
                                                            StringUtils.checkNotNull(var3);
                                                            isSlider = var3.getBooleanExtra("is_slider", false);
                                                            Intent var4 = this.getIntent();
                                                            StringUtils.checkNotNull(var4);
                                                            isCurrentAffair = var4.getBooleanExtra("is_current_affair", false);
                                                            String parsedVideoId;
                                                            // With both flags false, the "videoId" extra is used
                                                            // as it is. If either flag is true, the id comes
                                                            // from AppUtils.getYoutubeVideoIdFromUrl applied to
                                                            // the "url" extra, and a missing url reaches the
                                                            // parser as the text "null".
                                                            if (!isSlider && !isCurrentAffair) {
                                                                Intent videoIntent = this.getIntent();
                                                                StringUtils.checkNotNull(videoIntent);
                                                                parsedVideoId = String.valueOf(videoIntent.getStringExtra("videoId"));
                                                            } else {
                                                                Intent intent11 = this.getIntent();
                                                                StringUtils.checkNotNull(intent11);
                                                                parsedVideoId = AppUtils.getYoutubeVideoIdFromUrl(
                                                                        String.valueOf(intent11.getStringExtra("url")));
                                                                StringUtils.checkNotNullValue(parsedVideoId,
                                                                        "getYoutubeVideoIdFromUrl(...)");
                                                            }
                                                            videoId = parsedVideoId;
                                                            Logger.debug("Video id - %s", parsedVideoId);
                                                            bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            TextView titleText = bind.title;
                                                            String currentTitle = title;
                                                            if (currentTitle == null) {
                                                                StringUtils.throwUninitialized("title");
                                                                throw null;
                                                            }
                                                            titleText.setText(currentTitle);
                                                            bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            // The share row is hidden in every mode, though it
                                                            // still gets a click listener further down.
                                                            bind.shareLayout.setVisibility(View.GONE);
                                                            if (isCurrentAffair) {
                                                                bind = binding;
                                                                if (bind == null) {
                                                                    StringUtils.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                bind.recommended.setVisibility(View.VISIBLE);
                                                                latestVideos = new ArrayList<>();
                                                                // Copies at most the first six entries of the shared
                                                                // static list. With a list of 4, indexes 0 to 3 are
                                                                // added; with 10, only 0 to 5. An empty list leaves
                                                                // latestVideos empty, and the recommendations list
                                                                // stays blank under a visible heading.
                                                                for (int i3 = 0; i3 < 6; i3++) {
                                                                    if (ExamSpecialFragment.examSpecialList.size() > i3) {
                                                                        Logger.debug("%s%s", "Index : " + i3 + " "
                                                                                + ExamSpecialFragment.examSpecialList.size() + " ",
                                                                                ExamSpecialFragment.examSpecialList.get(i3));
                                                                        ArrayList<ExamSpecialModel> videos = latestVideos;
                                                                        if (videos == null) {
                                                                            StringUtils.throwUninitialized("latestVideos");
                                                                            throw null;
                                                                        }
                                                                        videos.add((ExamSpecialModel) ExamSpecialFragment.examSpecialList.get(i3));
                                                                    }
                                                                }
                                                                bind = binding;
                                                                if (bind == null) {
                                                                    StringUtils.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                bind.shareLayout.setVisibility(View.GONE);
                                                                ArrayList<ExamSpecialModel> videos = latestVideos;
                                                                if (videos == null) {
                                                                    StringUtils.throwUninitialized("latestVideos");
                                                                    throw null;
                                                                }
                                                                Logger.debug("latestVideos : %s", videos.size());
                                                                videos = latestVideos;
                                                                if (videos == null) {
                                                                    StringUtils.throwUninitialized("latestVideos");
                                                                    throw null;
                                                                }
                                                                String adapterTitle = title;
                                                                if (adapterTitle == null) {
                                                                    StringUtils.throwUninitialized("title");
                                                                    throw null;
                                                                }
                                                                // The adapter is given the same list object, so it
                                                                // shows exactly the entries copied above. Its
                                                                // itemClickListener is then set to this activity so
                                                                // a tap reaches onItemClick.
                                                                mAdapter = new RecommendedAdapter(this, videos, adapterTitle);
                                                                bind = binding;
                                                                if (bind == null) {
                                                                    StringUtils.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                bind.recommededRecycler.setLayoutManager(new LinearLayoutManager(this));
                                                                bind = binding;
                                                                if (bind == null) {
                                                                    StringUtils.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                RecyclerView recycler = bind.recommededRecycler;
                                                                RecommendedAdapter adapter = mAdapter;
                                                                if (adapter == null) {
                                                                    StringUtils.throwUninitialized("mAdapter");
                                                                    throw null;
                                                                }
                                                                recycler.setAdapter(adapter);
                                                                adapter = mAdapter;
                                                                if (adapter == null) {
                                                                    StringUtils.throwUninitialized("mAdapter");
                                                                    throw null;
                                                                }
                                                                adapter.itemClickListener = this;
                                                            } else {
                                                                bind = binding;
                                                                if (bind == null) {
                                                                    StringUtils.throwUninitialized("binding");
                                                                    throw null;
                                                                }
                                                                // Outside current-affair mode only the heading is
                                                                // hidden; the recycler is given no adapter.
                                                                bind.recommended.setVisibility(View.GONE);
                                                            }
                                                            bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            bind.shareLayout.setOnClickListener(new MultiActionClickListener3(this, 1));
                                                            // These are IFrame player settings: controls shown,
                                                            // autoplay on, annotations and captions loaded by
                                                            // default, the fullscreen button enabled, and rel
                                                            // set to 0.
                                                            IFramePlayerOptions.Builder var8 = new IFramePlayerOptions.Builder();
                                                            var8.controls(1);
                                                            var8.rel(0);
                                                            var8.autoplay(1);
                                                            var8.ivLoadPolicy(1);
                                                            var8.ccLoadPolicy(1);
                                                            var8.fullscreen(1);
                                                            IFramePlayerOptions playerOptions = var8.build();
                                                            Lifecycle lifecycle = this.getLifecycle();
                                                            bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            YouTubePlayerView youtubePlayerView_ = bind.youtubePlayerView;
                                                            StringUtils.checkNotNullValue(youtubePlayerView_, "youtubePlayerView");
                                                            // As a lifecycle observer, the player view follows
                                                            // the activity's lifecycle events on its own,
                                                            // alongside the explicit release in onDestroy.
                                                            lifecycle.addObserver(youtubePlayerView_);
                                                            bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            YouTubePlayerView youtubePlayerView_2 = bind.youtubePlayerView;
                                                            // PlayerStateListener is built with this activity
                                                            // and registered for the view's fullscreen enter and
                                                            // exit events.
                                                            PlayerStateListener playerStateListener = new PlayerStateListener(this);
                                                            youtubePlayerView_2.addFullscreenListener(playerStateListener);
                                                            bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            // Initialization starts only after the lifecycle
                                                            // observer and fullscreen listener are attached, and
                                                            // the options built above apply here.
                                                            // YoutubeInitListener is handed this activity.
                                                            bind.youtubePlayerView.initialize(new YoutubeInitListener(this), true, playerOptions);
                                                            // The same list goes to the spinner and to its
                                                            // listener, so the listener works against the items
                                                            // the spinner shows.
                                                            List<String> var5 = AppUtils.getSpinnerItems();
                                                            bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            bind.spinner.setItems(var5);
                                                            bind = binding;
                                                            if (bind == null) {
                                                                StringUtils.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            bind.spinner.setOnItemSelectedListener(new SpinnerItemListener(var5, this, 3));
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
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Releases the player view after the superclass teardown. If onCreate threw before binding was
     * assigned, binding is still null and this throws through throwUninitialized instead.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityYoutubePlayer2Binding bind = binding;
        if (bind != null) {
            bind.youtubePlayerView.release();
            return;
        }
        StringUtils.throwUninitialized("binding");
        throw null;
    }

    /**
     * Records a lead for the tapped item with type 6 and the label "Viewed", then restarts this
     * activity on the tapped video. getId must hold a decimal integer, or Integer.parseInt throws
     * NumberFormatException. The launching intent is reused with url, title and two flags
     * overwritten. Setting is_current_affair to true makes the next onCreate parse the id from the
     * new url and show recommendations again, while is_slider keeps its old value.
     */
    @Override
    public final void onItemClick(ExamSpecialModel model) {
        LeadsViewModel viewModel = leadsViewModel;
        if (viewModel != null) {
            StringUtils.checkNotNull(model);
            String id = model.getId();
            StringUtils.checkNotNullValue(id, "getId(...)");
            viewModel.insertLead(Integer.parseInt(id), 6, "Viewed");
            Intent intent = this.getIntent();
            intent.putExtra("url", model.getLink());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("is_notification", false);
            intent.putExtra("is_current_affair", true);
            // Finishing this instance and starting a fresh one with the edited intent rebuilds the
            // player and the recommendations from scratch.
            this.finish();
            this.startActivity(intent);
            return;
        }
        StringUtils.throwUninitialized("leadsViewModel");
        throw null;
    }

    /**
     * Enabled from construction, so it intercepts back for this activity from the moment it is
     * added.
     */
    private final class BackPressCallback extends OnBackPressedCallback {
        public BackPressCallback() {
            super(true);
        }

        /**
         * Checks in priority order. Fullscreen comes first, so back from fullscreen only leaves
         * fullscreen; next, notification launches open SplashActivity; next, slider launches open
         * MainActivity; otherwise the activity finishes. For example, a notification launch
         * watched in fullscreen needs two back presses: the first exits fullscreen and the second
         * opens SplashActivity.
         */
        @Override
        public final void handleOnBackPressed() {
            if (isFullscreen) {
                YouTubePlayer playerController = youtubePlayer;

                if (playerController != null) {
                    playerController.toggleFullscreen();
                } else {
                    // Fullscreen without a player reference is treated as an uninitialized-field
                    // error.
                    StringUtils.throwUninitialized("youtubePlayer");
                    throw null;
                }
            } else if (isNotification) {
                YoutubePlayer2Activity youtubePlayer2Activity = YoutubePlayer2Activity.this;
                Class cls = SplashActivity.class;
                youtubePlayer2Activity.startActivity(new Intent(youtubePlayer2Activity, (Class<?>) cls));
            } else if (isSlider) {
                YoutubePlayer2Activity youtubePlayer2Activity2 = YoutubePlayer2Activity.this;
                Class cls2 = MainActivity.class;
                youtubePlayer2Activity2.startActivity(new Intent(youtubePlayer2Activity2, (Class<?>) cls2));
            } else {
                YoutubePlayer2Activity.this.finish();
            }

        }
    }
}
