/*
 * Plays the video answer to an instant doubt, passed in the launching intent under the key
 * "answer", and shows its OCR text, chapter and subject beside it. onCreate binds the layout by
 * hand, sets up the toolbar, builds an ExoPlayer with enlarged buffers and a progressive media
 * source, and wires the speed spinner and the fullscreen icon. The hasFlag field is shared by the
 * fullscreen click handler and onConfigurationChanged, which together switch between a stretched
 * landscape layout and a fixed-height portrait one. onStart and onStop pause and resume the player
 * while keeping the user's play intent, and onDestroy reports engagement and playback time through
 * the view model before releasing the player.
 */
package com.tornevo.core.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import bindings.InstantDoubtsAnswerBinding
import app.listeners.BaseActivity
import app.listeners.SpinnerItemListener
import listeners.OffersAdapter

import com.tornevo.core.model.InstantDoubtsAnswerModel
import com.tornevo.core.model.InstantDoubtsData
import com.tornevo.core.viewmodel.InstantDoubtsViewModel
import com.tornevo.officers_academy.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.jaredrummler.materialspinner.MaterialSpinner

import views.ViewFinder

import io.github.kexanie.library.MathView

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

import logging.Logger

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector


import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl

import utils.AppUtils

import com.google.android.exoplayer2.source.ProgressiveMediaSource

import ui.ToolbarBinding

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

import java.util.concurrent.TimeUnit

class InstantDoubtsAnswerActivity : BaseActivity(), OffersAdapter {
    
    lateinit var binding: InstantDoubtsAnswerBinding
    /**
     * Stays null until onCreate finds the icon in the player view, so the public getter throws if
     * it is read earlier.
     */
    private  var fullscreenButton: ImageView? = null
    /** The player's fullscreen icon (set once the player is built), for devmenu c_2 id 19. */
    val fullScreenButton: ImageView
        get() = fullscreenButton!!
        
    private lateinit var answerModel: InstantDoubtsAnswerModel
    private lateinit var viewModel: InstantDoubtsViewModel
    var player: ExoPlayer? = null
    
    /**
     * Wall-clock milliseconds taken at the start of onCreate; onDestroy subtracts it to get the
     * time spent on this screen.
     */
    private var startTime = 0L
    /**
     * Both time strings hold whole seconds and are assigned only in onDestroy, just before they
     * are sent to the view model.
     */
    private lateinit var engageTime: String
    private lateinit var videoTime: String

    /**
     * True while landscape full screen is requested; the fullscreen click handler reads it to pick
     * the next orientation, and onConfigurationChanged sets it to match the orientation actually
     * reached.
     */
    var hasFlag = false
    /**
     * Play intent saved in onStop and restored in onStart; it starts as true so the first onStart
     * keeps playback going.
     */
    private var stoppedPlayWhenReady = true
    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the activity's current configuration rather than newConfig; an orientation that is
        // neither landscape nor portrait leaves the layout unchanged.
        if (this.resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            try {
                // Any exception from hiding the action bar is ignored, so the landscape switch
                // still goes ahead.
                this.supportActionBar!!.hide()
            } catch (_: Exception) {
            }
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            hasFlag = true
            // Stretching the player container to MATCH_PARENT lets the video fill the screen;
            // requestLayout is needed because changing the existing params in place does not
            // trigger a new layout pass.
            val params = binding.linearLayout.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.linearLayout.requestLayout()
        } else if (this.resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            Logger.debug("setPortrait")
            val params = binding.linearLayout.layoutParams
            // Portrait mode returns the container to the fixed height from the potrairtsize2
            // dimension.
            params.height = (this.resources.getDimensionPixelSize(R.dimen.potrairtsize2))
            binding.linearLayout.requestLayout()
            this.supportActionBar!!.show()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            hasFlag = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // FLAG_SECURE is set when either of the two flags is true, which blocks screenshots and
        // display on non-secure screens.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Keeps the screen awake for the whole time the activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Binds the layout by hand, reporting the first required view that is missing
        val view = this.layoutInflater.inflate(R.layout.activity_instant_doubts_answer, null, false)
        var inflated: InstantDoubtsAnswerBinding? = null
        // missingId is advanced before each lookup, so if the chain stops it names the first view
        // that was not found; for example, with no spinner it holds R.id.spinner.
        var missingId = R.id.chapter
        val chapter = ViewFinder.findChildView(view, R.id.chapter) as TextView?
        if (chapter != null) {
            missingId = R.id.linearLayout
            val linearLayout = ViewFinder.findChildView(view, R.id.linearLayout) as LinearLayout?
            if (linearLayout != null) {
                missingId = R.id.spinner
                val spinner = ViewFinder.findChildView(view, R.id.spinner) as MaterialSpinner?
                if (spinner != null) {
                    missingId = R.id.subject
                    val subject = ViewFinder.findChildView(view, R.id.subject) as TextView?
                    if (subject != null) {
                        missingId = com.razorpay.R.id.title
                        val title = ViewFinder.findChildView(view, com.razorpay.R.id.title) as MathView?
                        if (title != null) {
                            missingId = R.id.toolbar
                            val toolbarView = ViewFinder.findChildView(view, R.id.toolbar)
                            if (toolbarView != null) {
                                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                                missingId = R.id.video_view
                                val videoView = ViewFinder.findChildView(view, R.id.video_view) as PlayerView?
                                if (videoView != null) {
                                    // The inflated root is cast to LinearLayout, so a root of any
                                    // other type fails with a ClassCastException.
                                    inflated = InstantDoubtsAnswerBinding(
                                        view as LinearLayout,
                                        chapter,
                                        linearLayout,
                                        spinner,
                                        subject,
                                        title,
                                        toolbarBinding,
                                        videoView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        binding = inflated
        this.setContentView(binding.root)

        // Uses the toolbar from the included toolbar binding, blanks its title and shows a back
        // arrow whose click is handled in onOptionsItemSelected.
        this.setSupportActionBar(binding.toolbar.toolbar)
        if (this.supportActionBar != null) {
            this.supportActionBar!!.title = ""
            this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
            this.supportActionBar!!.setDisplayShowHomeEnabled(true)
        } else {
            Logger.debug("TOOLBAR NULL")
        }

        viewModel = ViewModelProvider(this)[InstantDoubtsViewModel::class.java]

        // Requires an extras bundle containing an InstantDoubtsAnswerModel under "answer"; if the
        // bundle is missing, the non-null assertion throws.
        answerModel = intent.extras!!["answer"] as InstantDoubtsAnswerModel
        // The video URL is plain concatenation; for example, prefix "p/" with video "a.mp4" gives
        // "p/a.mp4".
        val url = answerModel.videoUrlPrefix + answerModel.answerVideo
        Logger.debug("initializePlayer : %s" , url)
        if (player != null) {
            player!!.release()
        }

        val trackSelector: TrackSelector = DefaultTrackSelector(this)
        val bandwidthMeter = DefaultBandwidthMeter.Builder(this).build()

        val builder = DefaultLoadControl.Builder()
        builder.setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
        // Buffers at least 60,000 ms and at most 120,000 ms of media ahead, while keeping the
        // library defaults for how much must be buffered before playback starts or resumes.
        builder.setBufferDurationsMs(60 * 1000, 60 * 2000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)

        val loadControl: LoadControl = builder.build()

        val builder_ = ExoPlayer.Builder(this)
        builder_.setTrackSelector(trackSelector)
        builder_.setLoadControl(loadControl)
        player = builder_.build()

        binding.videoView.player = player

        val videoUri = Uri.parse(url)
        val dataSourceFactory = DefaultDataSourceFactory(this, "example_app")
        val extractorsFactory = DefaultExtractorsFactory()
        val drmProvider = DefaultDrmSessionManagerProvider()
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        val mediaItem: MediaItem = MediaItem.fromUri(videoUri)
        val tag = mediaItem.localConfiguration!!.tag
        // A progressive source loads one media file directly rather than an adaptive stream, and
        // it checks whether to keep loading after each 1,048,576 bytes (1 MiB).
        val mediaSourceFactory =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setDrmSessionManagerProvider(drmProvider)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem)

        // playWhenReady is set before prepare so playback begins as soon as enough data is
        // buffered; passing false to setMediaSource keeps the player's current position.
        player!!.playWhenReady = true
        player!!.setMediaSource(mediaSourceFactory, false)

        player!!.prepare()

        // FIT mode keeps the video's aspect ratio and letterboxes it inside the view.
        binding.videoView.resizeMode = (AspectRatioFrameLayout.RESIZE_MODE_FIT)

        val items = AppUtils.getPlaybackSpeeds()

        binding.spinner.setItems(items)

        // The spinner lists the speeds from AppUtils, and SpinnerItemListener receives that same
        // list together with this activity.
        binding.spinner.setOnItemSelectedListener(SpinnerItemListener(items, this, 2))
        // The fullscreen icon is part of the player view's controller layout, so it is looked up
        // inside videoView.
        fullscreenButton = binding.videoView.findViewById(R.id.exo_fullscreen_icon)

        fullscreenButton!!.setOnClickListener {
            // Switches between landscape full screen and portrait
            requestedOrientation = if (hasFlag) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            // Flipping the flag here keeps it in step with the requested orientation before
            // onConfigurationChanged runs.
            hasFlag = !hasFlag
        }

        // title is a MathView, so the OCR text is rendered as math markup rather than plain text.
        binding.title.text = answerModel.ocrText
        binding.chapter.text = answerModel.chapter
        binding.subject.text = answerModel.subject
    }

    override fun onStart() {
        super.onStart()
        player?.let {
            // Restores the play intent saved in onStop; prepare reloads the media that stop
            // released.
            it.playWhenReady = stoppedPlayWhenReady
            it.prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        player?.let {
            // The intent is saved before playWhenReady is forced to false, otherwise onStart would
            // always resume paused.
            stoppedPlayWhenReady = it.playWhenReady
            it.playWhenReady = false
            it.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // toSeconds truncates, so 95,400 ms on screen is reported as "95".
        engageTime =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime).toString()
        // The playback position is read here because the player is released a few lines below.
        videoTime =
            TimeUnit.MILLISECONDS.toSeconds(player!!.currentPosition).toString()
        viewModel.updateVideoView(this@InstantDoubtsAnswerActivity, answerModel.viewId, engageTime, videoTime)
        
        // Releasing frees the decoders and network resources, and nulling the field keeps the
        // released player from being used again.
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's back arrow closes this screen, and the call still falls through to super,
        // whose result is returned.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * These listener callbacks do nothing; the answer shown here comes from the intent extra read
     * in onCreate.
     */
    override fun onDataLoaded(data: InstantDoubtsData) {

    }

    override fun onAnswerLoaded(model: InstantDoubtsAnswerModel?) {

    }


    override fun onResult(message: Boolean, reference: String?, errorMessage: String?) {}
}
