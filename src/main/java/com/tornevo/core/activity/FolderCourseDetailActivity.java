/*
 * Shows one folder course's detail screen and runs its purchase flow. onCreate binds the layout
 * and fills in the title, prices, dates and a demo area (thumbnail, YouTube id or an ExoPlayer
 * stream). It then asks view models for offers, FAQs and faculty, whose results come back through
 * showFeaturedDiscounts, showFaqs and showFaculty. A buy tap goes through onBuyClicked,
 * showPricingPlans and proceedWithPricingPlan, which step through up-sell, study material and book
 * choices before openPaymentDialog builds the order. The order is kept in customPaymentViewModel
 * so the gateway callbacks can read it later, while the chosen plan and discount travel through
 * shared preferences.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import com.google.gson.Gson;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.FacultyAdapter;
import adapter.FaqAdapter;
import adapter.OffersAdapter;
import app.course.folder.PricingPlansAdapter;
import adapters.UpSellAdapter;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FAQViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.config.AppConfig;

import databinding.ActivityFolderCourseDetailBinding;
import app.binding.PaymentSheetBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;

import app.fragments.CourseDetailFragment;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import navigation.FragmentHelper;

import kotlin.UninitializedPropertyAccessException;

import app.view.callback.CoursePricingListener;
import app.view.callback.DiscountView;
import app.view.callback.FacultyView;
import app.view.callback.FaqView;
import app.view.callback.FeaturedDiscountView;
import app.view.callback.TextCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.BillingHelper;
import app.billing.InterestedPaymentDialog;

import com.google.android.exoplayer2.MediaItem;

import app.listeners.ActionClickListener4;
import app.listeners.BaseActivity;
import app.listeners.ClickActionListener;
import ui.CouponClickListener;
import ui.CourseButtonListener;
import ui.PaymentClickListener;
import ui.PaymentDismissListener;
import ui.StudyMaterialActionListener;
import app.listeners.StudyMaterialCancelListener;
import app.listeners.StudyMaterialClickListener;

import utils.AppUtils;

import ui.ToolbarBinding;

import java.util.List;
import java.util.Objects;

/**
 * Implements the pricing, up-sell, discount, FAQ, faculty, text and payment callback interfaces,
 * so the view models, adapters and sheets all report back to this one activity and its public
 * fields.
 */
public final class FolderCourseDetailActivity extends BaseActivity implements PaymentResultListener, 
		  DiscountView, CoursePricingListener, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, FeaturedDiscountView, FaqView, FacultyView, TextCallback {
	
	public static final int MODE_NONE = 0;
	/**
	 * Holds every view looked up in onCreate and stays null until all lookups succeed;
	 * YouTubeInitListener reads its playVideo button directly.
	 */
	public ActivityFolderCourseDetailBinding binding;
	/**
	 * The course being shown, taken from folderCourseViewModel in onCreate; each purchase step
	 * below reads it.
	 */
	public CourseModel courseModel;
	public FolderCourseViewModel folderCourseViewModel;
	public CourseViewModel courseViewModel;
	public BottomSheetDialog paymentDialog;
	public PaymentSheetBinding paymentsBinding;
	public FAQViewModel faqViewModel;
	public FacultyViewModel facultyViewModel;
	public FaqAdapter faqAdapter;
	public FacultyAdapter facultyAdapter;
	public BillingHelper handler;
	public YouTubeInitListener youTubeInitListener;
	public ExoPlayer exoPlayer;
	/**
	 * Set to 1 when the course's study material is compulsory, and sent as a string in the order
	 * models that openPaymentDialog builds.
	 */
	public int studyMaterialSelected;
	/**
	 * Set to 1 when a book is compulsory; onCustomOrderSelected takes the book-order path only
	 * when the order carries 1 here and a book address model exists.
	 */
	public int bookSelected;
	/**
	 * Created by showPricingPlans; onPricingPlanSelected dismisses it, so a plan can be picked
	 * only after that sheet has been built.
	 */
	public BottomSheetDialog pricingPlansDialog;
	public BottomSheetDialog upSellDialog;
	public UpSellSheetBinding upSellBinding;
	/**
	 * Maps the ids of the chosen up-sells to their discount prices as strings; onUpSellToggled
	 * sums it for the total, and openPaymentDialog sends its keys and its JSON form.
	 */
	public ArrayMap<String, String> upSellPrices;
	/** The same map as upSellPrices, under the name the up-sell sheet's continue button reads. */
	public ArrayMap<String, String> upSellItems;
	
	public FolderCourseDetailActivity() {
		this.upSellPrices = new ArrayMap<>();
		// Both names point at one map, so a write through either is seen by the other; any
		// reassignment must set both, as proceedWithPricingPlan does.
		this.upSellItems = this.upSellPrices;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root = getLayoutInflater().inflate(R.layout.activity_folder_course_detail, null, false);
		// missingId always holds the id currently being looked up, so after a break it names
		// exactly the view that was not found.
		int missingId = R.id.buy_course;
		// every view of the layout must be present, else the missing id is reported below
		findViews: {
			Button buyCourse = (Button) ViewBindings.findChildViewById(root, R.id.buy_course);
			if (buyCourse == null) break findViews;
			missingId = R.id.description;
			TextView description = (TextView) ViewBindings.findChildViewById(root, R.id.description);
			if (description == null) break findViews;
			missingId = R.id.discount_range;
			TextView discountRange = (TextView) ViewBindings.findChildViewById(root, R.id.discount_range);
			if (discountRange == null) break findViews;
			missingId = R.id.end_time;
			TextView endTime = (TextView) ViewBindings.findChildViewById(root, R.id.end_time);
			if (endTime == null) break findViews;
			missingId = R.id.faculty_layout;
			LinearLayout facultyLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.faculty_layout);
			if (facultyLayout == null) break findViews;
			missingId = R.id.faculty_recycler;
			RecyclerView facultyRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.faculty_recycler);
			if (facultyRecycler == null) break findViews;
			missingId = R.id.faq_layout;
			LinearLayout faqLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.faq_layout);
			if (faqLayout == null) break findViews;
			missingId = R.id.faq_recycler;
			RecyclerView faqRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.faq_recycler);
			if (faqRecycler == null) break findViews;
			missingId = R.id.fragment_container;
			FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fragment_container);
			if (fragmentContainer == null) break findViews;
			missingId = com.razorpay.R.id.image;
			ImageView image = (ImageView) ViewBindings.findChildViewById(root, com.razorpay.R.id.image);
			if (image == null) break findViews;
			missingId = R.id.image_outline;
			FrameLayout imageOutline = (FrameLayout) ViewBindings.findChildViewById(root, R.id.image_outline);
			if (imageOutline == null) break findViews;
			missingId = R.id.installment;
			Button installment = (Button) ViewBindings.findChildViewById(root, R.id.installment);
			if (installment == null) break findViews;
			missingId = R.id.main_layout;
			LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.main_layout);
			if (mainLayout == null) break findViews;
			missingId = R.id.mrp;
			TextView mrp = (TextView) ViewBindings.findChildViewById(root, R.id.mrp);
			if (mrp == null) break findViews;
			missingId = R.id.offers;
			RecyclerView offers = (RecyclerView) ViewBindings.findChildViewById(root, R.id.offers);
			if (offers == null) break findViews;
			missingId = R.id.physical_book;
			LinearLayout physicalBook = (LinearLayout) ViewBindings.findChildViewById(root, R.id.physical_book);
			if (physicalBook == null) break findViews;
			missingId = R.id.playVideo;
			ImageButton playVideo = (ImageButton) ViewBindings.findChildViewById(root, R.id.playVideo);
			if (playVideo == null) break findViews;
			missingId = R.id.player_layout;
			RelativeLayout playerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.player_layout);
			if (playerLayout == null) break findViews;
			missingId = R.id.player_view;
			PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, R.id.player_view);
			if (playerView == null) break findViews;
			missingId = R.id.price;
			TextView price = (TextView) ViewBindings.findChildViewById(root, R.id.price);
			if (price == null) break findViews;
			missingId = R.id.price_layout;
			// price_layout is only checked for presence; it is not passed to the binding.
			if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.price_layout) == null) break findViews;
			missingId = R.id.start_end_layout;
			LinearLayout startEndLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.start_end_layout);
			if (startEndLayout == null) break findViews;
			missingId = R.id.start_time;
			TextView startTime = (TextView) ViewBindings.findChildViewById(root, R.id.start_time);
			if (startTime == null) break findViews;
			missingId = com.razorpay.R.id.title;
			TextView title = (TextView) ViewBindings.findChildViewById(root, com.razorpay.R.id.title);
			if (title == null) break findViews;
			missingId = R.id.toolbar;
			View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
			if (toolbarView == null) break findViews;
			// The toolbar include gets its own binding, which the main binding then carries.
			ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
			missingId = R.id.view_course;
			Button viewCourse = (Button) ViewBindings.findChildViewById(root, R.id.view_course);
			if (viewCourse == null) break findViews;
			missingId = R.id.view_demo;
			Button viewDemo = (Button) ViewBindings.findChildViewById(root, R.id.view_demo);
			if (viewDemo == null) break findViews;
			missingId = R.id.web_viewlayout;
			RelativeLayout webViewlayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.web_viewlayout);
			if (webViewlayout == null) break findViews;
			// Assigned only when the block runs to its end, so a null binding afterwards means one
			// of the lookups broke out.
			binding = new ActivityFolderCourseDetailBinding((LinearLayout) root, buyCourse, description, discountRange,
					endTime, facultyLayout, facultyRecycler, faqLayout, faqRecycler, fragmentContainer, image,
					imageOutline, installment, mainLayout, mrp, offers, physicalBook, playVideo, playerLayout,
					playerView, price, startEndLayout, startTime, title, toolbar, viewCourse, viewDemo, webViewlayout);
		}
		if (binding == null) {
			// getResourceName gives the full package-qualified name of the missing id, which makes
			// a layout mismatch fail at once with a readable message.
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
		}
		setContentView(root);
		// The content view is set only after every view is found, and the toolbar inside the
		// toolbar binding becomes the action bar.
		setToolbar((Toolbar) binding.toolbar.toolbar);
		
		
		// Empty title and a custom back arrow as the up indicator; skipped when the base activity
		// has no action bar.
		if(getActionBarCompat() != null) {
			getActionBarCompat().setTitle("");
			getActionBarCompat().setDisplayHomeAsUpEnabled(true);
			getActionBarCompat().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
			getActionBarCompat().show();
		}
		
		// Each view model is scoped to this activity through ViewModelProvider, so the same
		// instances survive a configuration change.
		folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
		faqViewModel = new ViewModelProvider(this).get(FAQViewModel.class);
		facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
		courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
		handler = new BillingHelper(this, this);
		// Every later line dereferences this course, so onCreate requires the view model to hold a
		// selected course already.
		courseModel = folderCourseViewModel.getSelectedCourse();
	
		// For an unpaid course (isPaid "0") a demo lead is posted with fixed arguments before the
		// screen is filled.
		if(Objects.equals(courseModel.getIsPaid(), "0")) {
			dashboardViewModel.postDemoLeads(courseModel.getId(), "10", "1");
		}
		
		binding.buyCourse.setText(AppConfig.getBuyNowText());
		AppUtils.loadImage(this, binding.image, courseModel.getCourseThumbnail());
		
		binding.title.setText(courseModel.getCourseName());
		// The description view is shown and filled only when the course has non-empty description
		// text.
		if(!AppUtils.isEmptyText(courseModel.getCourseDescription())) {
			binding.description.setVisibility(View.VISIBLE);
			com.paytm.pgsdk.e.o(courseModel.getCourseDescription(), binding.description);
		}else {
			binding.description.setVisibility(View.GONE);
		}
		
		// Three demo cases: no video shows the thumbnail, a YouTube link goes to the web layout,
		// and any other link plays in ExoPlayer.
		if(AppUtils.isEmptyText(courseModel.getCourseDemoVideo())) {
			binding.webViewlayout.setVisibility(View.GONE);
			binding.playerLayout.setVisibility(View.GONE);
			binding.imageOutline.setVisibility(View.VISIBLE);
			// The thumbnail is loaded again with Glide and an automatic disk cache strategy, into
			// the same image view that AppUtils.loadImage filled above.
			com.bumptech.glide.Glide.with(this).load(courseModel.getCourseThumbnail()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(binding.image);
		}else if(AppUtils.isYouTubeUrl(courseModel.getCourseDemoVideo())) {
			binding.playerLayout.setVisibility(View.GONE);
			binding.webViewlayout.setVisibility(View.VISIBLE);
			String demoUrl = courseModel.getCourseDemoVideo();
			String videoId;
			// For a link ending in "watch?v=abc12", the text after the last "=" is "abc12", which
			// is shorter and non-empty, so the else branch keeps it. With no "=", lastIndexOf
			// gives -1 and substring(0) returns the whole link at the same length, so the id is
			// taken after the last "/"; a trailing "=" leaves an empty tail and takes the same
			// fallback.
			if(demoUrl.substring(demoUrl.lastIndexOf("=")+1).length() == courseModel.getCourseDemoVideo().length() ||demoUrl.substring(demoUrl.lastIndexOf("=")+1).isEmpty()) {
				videoId = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
			}else {
				videoId = courseModel.getCourseDemoVideo().substring(demoUrl.lastIndexOf("=") + 1);
			}
			
			youTubeInitListener = new YouTubeInitListener(videoId, this);
			// the YouTube player fragment is never assigned, so this path always fails
			throw new UninitializedPropertyAccessException("lateinit property youTubePlayerSupportFragmentX has not been initialized");
			
		}else {
			binding.webViewlayout.setVisibility(View.GONE);
			binding.playerLayout.setVisibility(View.VISIBLE);
			String demoUrl = courseModel.getCourseDemoVideo();
			Timber.d("initializePlayer : " + demoUrl);
			// Any earlier player is released before a new one is built, so two players never hold
			// decoders at once.
			if(exoPlayer != null) {
				exoPlayer.release();
			}
			ExoPlayer player = new ExoPlayer.Builder(this).build();
			exoPlayer = player;
			binding.playerView.setPlayer(player);
			Uri demoLink = Uri.parse(demoUrl);
			// The data source factory sends "course_app" as its user agent.
			com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, "course_app");
			com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
			com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider drmProvider = new com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider();
			com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
			MediaItem mediaItem = MediaItem.fromUri(demoLink);
			// MediaItem.fromUri sets a local configuration, so this check only guards the DRM
			// lookup on the next line.
			Objects.requireNonNull(mediaItem.localConfiguration);
			com.google.android.exoplayer2.drm.DrmSessionManager drmSessionManager = drmProvider.get(mediaItem);
			// A progressive source whose DRM provider returns the session manager already built
			// for this item; 1048576 bytes is 1 MiB between continue-loading checks.
			ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setDrmSessionManagerProvider(item -> drmSessionManager).setLoadErrorHandlingPolicy(loadErrorPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
			// With playWhenReady true, playback starts as soon as prepare finishes; false in
			// setMediaSource keeps the current position instead of resetting it.
			exoPlayer.setPlayWhenReady(true);
			binding.playerView.setUseController(true);
			exoPlayer.setMediaSource(mediaSource, false);
			exoPlayer.prepare();
			binding.playerView.setResizeMode(0);
		}
		
		// MRP and price must parse as integers, and only the price has its "EMI - " prefix
		// stripped. Example: MRP "1000" and price "EMI - 800" give 1000 > 800, both positive, so
		// the struck-through MRP and the discount text show; an equal price hides them.
		if(!AppUtils.isEmptyText(courseModel.getMrp()) && !AppUtils.isEmptyText(courseModel.getPrice())
				  && Integer.parseInt(courseModel.getMrp()) > Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""))
				  && Integer.parseInt(courseModel.getMrp()) > 0 && Integer.parseInt(courseModel.getPrice().replace("EMI - ", "")) > 0) {
			if(Objects.equals(courseModel.getPrice(), "-3")) {
				binding.buyCourse.setVisibility(View.GONE);
			}else {
				binding.buyCourse.setVisibility(View.VISIBLE);
			}
			binding.mrp.setVisibility(View.VISIBLE);
			binding.discountRange.setVisibility(View.VISIBLE);
			binding.mrp.setText(AppUtils.formatPrice(courseModel.getMrp()));
			// OR-ing the flag adds strike-through while keeping any paint flags already set.
			binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			binding.discountRange.setText(AppUtils.getDiscountText(courseModel.getMrp(), courseModel.getPrice()));
		}else {
			binding.mrp.setVisibility(View.GONE);
			binding.discountRange.setVisibility(View.GONE);
		}
		
		binding.price.setText(AppUtils.formatPrice(AppUtils.getDisplayPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), true)));
		// The date row starts hidden and is shown if either date is valid; an empty date or
		// "0000-00-00" counts as no date.
		binding.startEndLayout.setVisibility(View.GONE);
		if(!AppUtils.isEmptyText(courseModel.getStartDate()) && !courseModel.getStartDate().equals("0000-00-00")) {
			binding.startEndLayout.setVisibility(View.VISIBLE);
			binding.startTime.setVisibility(View.VISIBLE);
			binding.startTime.setText("Starts on "+AppUtils.formatDate(courseModel.getStartDate()));
		}else {
			binding.startTime.setVisibility(View.GONE);
		}
		if(!AppUtils.isEmptyText(courseModel.getEndDate()) && !courseModel.getEndDate().equals("0000-00-00")) {
			binding.startEndLayout.setVisibility(View.VISIBLE);
			binding.endTime.setVisibility(View.VISIBLE);
			binding.endTime.setText("Ends on "+AppUtils.formatDate(courseModel.getEndDate()));
		}else {
			binding.endTime.setVisibility(View.GONE);
		}
		
		// This branch sets buyCourse visibility again, so it decides the final state over the
		// price branch above: a paid course shows only the view-course button.
		if(Objects.equals(courseModel.getIsPaid(), "1")) {
			binding.buyCourse.setVisibility(View.GONE);
			binding.viewDemo.setVisibility(View.GONE);
			binding.viewCourse.setVisibility(View.VISIBLE);
		}else {
			binding.buyCourse.setVisibility(View.VISIBLE);
			// The demo button appears for unpurchased courses only when the app config allows
			// viewing a course before purchase.
			if(AppConfig.isViewCourseIfNotPurchased()) {
				binding.viewDemo.setVisibility(View.VISIBLE);
			}else {
				binding.viewDemo.setVisibility(View.GONE);
			}
			binding.viewCourse.setVisibility(View.GONE);
		}
		
		// Each listener holds this activity, and its integer tells uses of one class apart, for
		// example CourseButtonListener with 0 on buy and 1 on view course.
		binding.buyCourse.setOnClickListener(new CourseButtonListener(this, 0));
		// The installment button shows only when showEmiPay is exactly 1.
		binding.installment.setVisibility(courseModel.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
		binding.physicalBook.setVisibility(AppConfig.isShowPaymentForm() ? View.VISIBLE : View.GONE);
		binding.installment.setOnClickListener(new CouponClickListener(this, 0));
		binding.viewDemo.setOnClickListener(new PaymentClickListener(this, 0));
		binding.viewCourse.setOnClickListener(new CourseButtonListener(this, 1));
		// Offers stay hidden until showFeaturedDiscounts receives a non-empty list.
		binding.offers.setVisibility(View.GONE);
		facultyAdapter = new FacultyAdapter();
		// Faculty scroll horizontally and FAQs vertically; the adapters start empty and are filled
		// by the callbacks.
		binding.facultyRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
		binding.facultyRecycler.setAdapter(facultyAdapter);

		faqAdapter = new FaqAdapter();
		binding.faqRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
		binding.faqRecycler.setAdapter(faqAdapter);
		
		// These three requests take this activity as their callback, so results arrive later in
		// showFeaturedDiscounts, showFaqs and showFaculty.
		dashboardViewModel.getFeaturedDiscountsByCourseId(this,courseModel.getId(), true);
		faqViewModel.getFAQs(courseModel.getId(), true, this, false);
		facultyViewModel.getFaculties(courseModel.getId(), true, this, false);
		
	}
	
	@Override
	public void showFeaturedDiscounts(List<FeaturedDiscountDataModel> result) {
		// A new adapter and layout manager are set on each call; an empty list hides the offers
		// row.
		if(!AppUtils.isEmptyList(result)) {
			binding.offers.setVisibility(View.VISIBLE);
			OffersAdapter offersAdapter = new OffersAdapter(this, result);
			binding.offers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
			binding.offers.setAdapter(offersAdapter);
		}else {
			binding.offers.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void showFaqs(List<FAQDataModel> faqModels) {
		// An empty list hides the whole FAQ section; otherwise the adapter's data is replaced.
		if(AppUtils.isEmptyList(faqModels)) {
			binding.faqLayout.setVisibility(View.GONE);
		}else {
			binding.faqLayout.setVisibility(View.VISIBLE);
			faqAdapter.setData(faqModels);
		}
	}
	
	@Override
	public void showFaculty(List<FacultyDataModel> facultyModels) {
		// Same rule as for FAQs: an empty list hides the faculty section, otherwise the adapter's
		// data is replaced.
		if(AppUtils.isEmptyList(facultyModels)) {
			binding.facultyLayout.setVisibility(View.GONE);
		}else {
			binding.facultyLayout.setVisibility(View.VISIBLE);
			facultyAdapter.setData(facultyModels);
		}
	}
	
	/**
	 * Swaps the detail screen for the book order fragment: the main layout is hidden and the
	 * container shown, with the fragment tagged "BOOK_ORDER_DETAIL".
	 */
	public void showBookOrderFragment(Fragment fragment) {
		hideEmptyState();
		binding.mainLayout.setVisibility(View.GONE);
		binding.fragmentContainer.setVisibility(View.VISIBLE);
		FragmentHelper.showFragment(this, binding.fragmentContainer.getId(), fragment, "BOOK_ORDER_DETAIL");
	}
	
	@Override
	public void onPricingPlanSelected(CourseModel courseModel, CoursePricingPlansModel pricingPlanModel) {
		// pricingPlansDialog must have been created by showPricingPlans before a plan can be
		// chosen.
		if(pricingPlansDialog.isShowing()) {
			pricingPlansDialog.dismiss();
		}
		// The whole plan is stored as JSON under its own key, while proceedWithPricingPlan stores
		// only the plan id.
		sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(pricingPlanModel)).apply();
		proceedWithPricingPlan(pricingPlanModel.getId());
	}
	
	@Override
	public void onDiscountSelected(FeaturedDiscountDataModel discount) {
		// The chosen discount is stored as JSON before the buy flow restarts at the pricing plans.
		sharedPrefs.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discount)).apply();
		showPricingPlans();
	}
	
	@Override
	public void onUpSellToggled(CourseUpSellModel upSellModel, boolean isChecked, CourseModel course) {
		if(isChecked) {
			// Keyed by up-sell id, so checking the same item twice replaces its price rather than
			// counting it twice.
			upSellPrices.put(upSellModel.getId(), upSellModel.getDiscountPrice());
			
			// The course price must be a plain integer string here. Example: price "500" with
			// up-sells at "100" and "50" shows "Total Price : ₹ 650".
			int totalPrice = Integer.parseInt(course.getPrice());
			for (String price : upSellPrices.values()) {
				totalPrice = totalPrice + Integer.parseInt(price);
			}
			((TextView) upSellBinding.price).setText("Total Price : ₹ " + totalPrice);
		}else {
			// After removal, the same sum runs over the remaining items, so unchecking everything
			// shows the bare course price.
			upSellPrices.remove(upSellModel.getId());
			
			int totalPrice = Integer.parseInt(course.getPrice());
			for (String price : upSellPrices.values()) {
				totalPrice = totalPrice + Integer.parseInt(price);
			}
			((TextView) upSellBinding.price).setText("Total Price : ₹ " + totalPrice);
		}
	}
	
	@Override
	public void onRetryClick() {
		// Relies on paymentsBinding from an open payment sheet: it shows the progress bar and
		// hides the coupon row until a discount result arrives.
		showErrorState();
		paymentsBinding.discountProgress.setVisibility(View.VISIBLE);
		paymentsBinding.couponLayout.setVisibility(View.GONE);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releasing and clearing the player frees its resources; the null lets onCreate's null
		// check work if the field is read again.
		if (exoPlayer != null) {
			exoPlayer.release();
			exoPlayer  = null;
		}
	}
	
	public void onBuyClicked() {
		// Putting null removes the stored installment model, so a plain buy does not reuse an
		// earlier EMI choice.
		AppUtils.getSharedPreferences(this).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
		AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(),courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.FolderCourse));
		
		// The price must parse as an integer. Example: price "-1" on a course with isPaid "0"
		// shows the invalid-price toast and stops the flow.
		if(Integer.parseInt(courseModel.getPrice()) < 0 && Objects.equals("0", courseModel.getIsPaid().toString())) {
			Toast.makeText(this, AppUtils.getStringResource(R.string.price_invalid), Toast.LENGTH_SHORT).show();
			return;
		}
		
		showPricingPlans();
	}
	
	public void showPricingPlans() {
		// With no pricing plans the flow goes on at once with plan id "-1", the same value
		// openPaymentDialog falls back to when no id is stored.
		if(AppUtils.isEmptyList(courseModel.getPricingPlans())) {
			proceedWithPricingPlan("-1");
		}else {
			PricingPlansAdapter adapter = new PricingPlansAdapter(courseModel, this);
			pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
			androidx.fragment.app.d0_2 pricingPlansBinding = androidx.fragment.app.d0_2.m(getLayoutInflater());
			pricingPlansDialog.setContentView(pricingPlansBinding.k());
			((RecyclerView)pricingPlansBinding.d).setLayoutManager(new LinearLayoutManager(this));
			((RecyclerView)pricingPlansBinding.d).setAdapter(adapter);
			if(!pricingPlansDialog.isShowing()) {
				pricingPlansDialog.show();
			}
		}
	}
	
	/**
	 * Steps are tried in order: the up-sell sheet; compulsory study material straight to payment;
	 * an optional study material sheet; a compulsory book to the order fragment; an optional book
	 * sheet; otherwise payment directly.
	 */
	public void proceedWithPricingPlan(@NonNull String pricingPlanID) {
		// Stored for openPaymentDialog's interested-payment model, which reads it back with "-1"
		// as the default.
		sharedPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanID).apply();
		AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.FolderCourse));
		
		if(!AppUtils.isEmptyList(courseModel.getUpSellModelList())) {
			CourseModel course = courseModel;
			upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());
            ArrayMap<String, String> upSellPrices = new ArrayMap<>();
            // The adapter receives the local map created just above, while onUpSellToggled writes
            // to the field.
            UpSellAdapter adapter = new UpSellAdapter(this, course, upSellPrices);
			upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
			upSellDialog.setContentView(upSellBinding.getRoot());
			upSellDialog.setCanceledOnTouchOutside(true);
			
            // The field and its alias are replaced together, so totals start from an empty
            // selection each time the sheet opens.
            this.upSellPrices = new ArrayMap<>();
            this.upSellItems = this.upSellPrices;
            ((RecyclerView) upSellBinding.upsellRecycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.upsellRecycler).setAdapter(adapter);
            // The adapter's differ receives the up-sell list, so rows are built from this
            // submission.
            adapter.differ.submitList(course.getUpSellModelList());

            ((TextView) upSellBinding.price).setText("Total Price : ₹ " + course.getPrice());
            ((Button) upSellBinding.continueButton).setOnClickListener(new ClickActionListener(this, course, 5));
            
            if(!upSellDialog.isShowing()) {
            	upSellDialog.show();
            }
		}else {
			// Compulsory study material skips the question sheet: the flag is set to 1 and payment
			// opens at once.
			if(AppUtils.hasStudyMaterial(courseModel) && courseModel.getStudyMaterialCompulsory() != null && Objects.equals(courseModel.getStudyMaterialCompulsory(),"1")) {
				studyMaterialSelected = 1;
				openPaymentDialog(courseModel);
				return;
			}else if(AppUtils.hasStudyMaterial(courseModel)){
				// Optional study material gets a sheet showing title, price and discount price,
				// with cancel and yes listeners bound to the dialog and the course.
				StudyMaterialSheetBinding studyBinding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
				BottomSheetDialog studyDialog = new BottomSheetDialog(this, R.style.SheetDialog);
				androidx.activity.e.y(studyBinding, studyDialog, true);
                studyBinding.title.setText(courseModel.getStudyMaterial().getTitle());
                studyBinding.price.setText(courseModel.getStudyMaterial().getPrice());
                // 16 is the value of Paint.STRIKE_THRU_TEXT_FLAG, so the material's full price is
                // struck through as the MRP is in onCreate.
                studyBinding.price.setPaintFlags(studyBinding.price.getPaintFlags() | 16);
                studyBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());
                com.bumptech.glide.Glide.with(this).load(courseModel.getStudyMaterial().getImage()).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).into((ImageView) studyBinding.image);
                
                ((Button) studyBinding.cancel).setOnClickListener(new StudyMaterialActionListener(studyDialog, this, courseModel));
                ((Button) studyBinding.yes).setOnClickListener(new StudyMaterialClickListener(studyDialog, this, courseModel, 2));
                if(!studyDialog.isShowing()) {
                	studyDialog.show();
                }
			}else {
				// A compulsory book sets the flag and opens the order fragment, passing the course
				// and this activity's name as arguments.
				if(AppUtils.hasBook(courseModel) && courseModel.getBookCompulsory() != null && Objects.equals(courseModel.getBookCompulsory(),"1")) {
					bookSelected = 1;
					Fragment fragment;
					Bundle fragmentArg = new Bundle();
					fragmentArg.putSerializable("courseModel", courseModel);
					fragmentArg.putString("activity", "FolderCourseDetailActivity");
					fragment = new CourseDetailFragment();
					fragment.setArguments(fragmentArg);
					showBookOrderFragment(fragment);
					return;
				}else if(AppUtils.hasBook(courseModel)){
					// An optional book reuses the study material sheet layout, with the discount
					// price and check image hidden.
					StudyMaterialSheetBinding bookBinding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
					BottomSheetDialog bookDialog = new BottomSheetDialog(this, R.style.SheetDialog);
					androidx.activity.e.y(bookBinding, bookDialog, true);
					bookBinding.title.setText(courseModel.getBookModel().getTitle());
					bookBinding.price.setText(courseModel.getBookModel().getPrice());
					bookBinding.discountPrice.setVisibility(View.GONE);
					((ImageView) bookBinding.checkImage).setVisibility(View.GONE);
					com.bumptech.glide.Glide.with(this).load(courseModel.getBookModel().getImage()).placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme())).into((ImageView) bookBinding.image);
			
					((Button) bookBinding.cancel).setOnClickListener(new StudyMaterialCancelListener(this, bookDialog, courseModel, 4));
					((Button) bookBinding.yes).setOnClickListener(new StudyMaterialActionListener(this, bookDialog, courseModel));
					
					if(!bookDialog.isShowing()) {
						bookDialog.show();
					}
				}else {
					openPaymentDialog(courseModel);
				}
			}
		}
	}
	
	public void openPaymentDialog(@NonNull CourseModel courseModel) {
		// Three exits: the interested-payment dialog, the payment form activity, or this
		// activity's own payment sheet.
		if(AppConfig.isInterestedPaymentFlow()) {
			InterestedPaymentDialog interestedPaymentDialog = new InterestedPaymentDialog(this);
			InterestedPaymentModel interestedPaymentModel = new InterestedPaymentModel();
			interestedPaymentModel.setItemName(courseModel.getCourseName());
			interestedPaymentModel.setItemId(courseModel.getId());
			interestedPaymentModel.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
			interestedPaymentModel.setAmount(courseModel.getPrice());
			interestedPaymentModel.setStudyMaterialSelected(String.valueOf(studyMaterialSelected));
			interestedPaymentModel.setBookSelected(String.valueOf(bookSelected));
			// With no up-sells both fields are empty strings; otherwise the map's keys and its
			// JSON form are sent.
			interestedPaymentModel.setUpsellItems(AppUtils.isEmptyMap(upSellPrices) ? "" : AppUtils.getKeys(upSellPrices));
			interestedPaymentModel.setUpsellPrice(AppUtils.isEmptyMap(upSellPrices) ? "" : new Gson().toJson(upSellPrices));
			interestedPaymentModel.setPricingPlanId(Objects.requireNonNull(sharedPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")));
			interestedPaymentDialog.show(interestedPaymentModel);
			return;
		}
		// The course id must be a numeric string, because parseInt throws otherwise.
		CustomOrderModel orderModel = new CustomOrderModel(
				Integer.parseInt(courseModel.getId()),
				"0",
				PurchaseType.FolderCourse.getKey(),
				courseModel.getPrice(),
				String.valueOf(studyMaterialSelected),
				String.valueOf(bookSelected),
				courseModel.getCourseName()
		);
		
		// Stored before any branch, so the payment form, the sheet's buttons and the gateway
		// callbacks all read this same order.
		customPaymentViewModel.setCurrentOrderModel(orderModel);
		
		if(AppConfig.isShowPaymentForm()) {
			customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(
					courseModel.getPriceKicker(),
					courseModel.getPriceWithoutGst(),
					courseModel.getCourseThumbnail())
			);
			
			// The payment form path ends here, with its details already handed to
			// customPaymentViewModel.
			startActivity(new Intent(this, PaymentFormActivity.class));
			return;
		}
		paymentViewModel.resetDiscountModel();
		paymentsBinding = PaymentSheetBinding.inflate(getLayoutInflater());
		paymentDialog = new BottomSheetDialog(this);
		paymentDialog.setContentView(paymentsBinding.root);
		paymentDialog.setCanceledOnTouchOutside(true);
		
		// A price such as "EMI - 1200" shows the EMI row, and the amount below is parsed as 1200.0
		// after the prefix is stripped.
		paymentsBinding.emiLayout.setVisibility(courseModel.getPrice().startsWith("EMI - ") ? View.VISIBLE : View.GONE);
		paymentsBinding.continueButton.setVisibility(View.VISIBLE);
		AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel(
				courseModel.getPriceKicker(),
				courseModel.getPriceWithoutGst(),
				courseModel.getCourseThumbnail()
		), courseModel.getCourseName(), Double.parseDouble(courseModel.getPrice().replace("EMI - ", "")));
		
		// A discount chosen earlier triggers a request at once; its result comes back through
		// showDiscount, which writes into paymentsBinding, so the sheet must already be inflated
		// here.
		if(dashboardViewModel.getSelectedDiscountModel() != null) {
			DiscountModel discountModel = new DiscountModel(dashboardViewModel.getSelectedDiscountModel());
			paymentViewModel.discount(this, new DiscountRequestModel(discountModel.getCouponCode(), "",  String.valueOf(orderModel.getItemType()), String.valueOf(orderModel.getItemId())));
		}
		// Code 2 tells PaymentDismissListener's uses apart; dismissing the sheet reports back to
		// this activity.
		paymentDialog.setOnDismissListener(new PaymentDismissListener(this, 2));
		
		paymentsBinding.continueButton.setOnClickListener(new ActionClickListener4(this, orderModel, 2));
		
		paymentsBinding.walletOption.setVisibility(AppUtils.isWalletEnabled() ? View.VISIBLE : View.GONE);
		// This setting overrides the visible state given a few lines up, so the config alone
		// decides whether the continue button shows.
		paymentsBinding.continueButton.setVisibility(AppUtils.isContinueButtonHidden() ? View.GONE : View.VISIBLE);
		
		paymentsBinding.walletOption.setOnClickListener(new PaymentClickListener(this, 1));
		paymentsBinding.emiLayout.setOnClickListener(new StudyMaterialCancelListener(this, courseModel, orderModel, 3));
		
		// When discounts are enabled, coupon text and errors are cleared so each sheet opens with
		// an empty coupon row.
		if(paymentViewModel.isDiscountEnabled()) {
			paymentsBinding.couponCode.setText("");
			paymentsBinding.couponInput.setText("");
			paymentsBinding.couponError.setVisibility(View.GONE);
			paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
		}else {
			paymentsBinding.couponLayout.setVisibility(View.GONE);
		}
		paymentsBinding.couponLayout.setOnClickListener(new CouponClickListener(this, 1));
		// Both proceed and continue carry the same order model built above.
		paymentsBinding.proceedButton.setOnClickListener(new ClickActionListener(this, orderModel, 4));
	
		if(!paymentDialog.isShowing()) {
			paymentDialog.show();
		}
	}
	
	@Override
	public void onPaymentError(int code, String response) {
		// Any exception, including a missing order model, is caught and only logged; on success
		// the order is cleared after the failure is reported.
		try {
			CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
			Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            handlePaymentFailure("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
			customPaymentViewModel.resetOrderModel();
		}catch(Exception e) {
			Timber.d("onPaymentError : %s", e.getMessage());
		}
	}
	
	@Override
	public void onPaymentSuccess(@NonNull String razorpayPaymentID) {
		// Requires the order stored by openPaymentDialog and a numeric user id; the purchase is
		// saved and its status posted before finishPurchase runs.
		CustomOrderModel orderModel = customPaymentViewModel.getCurrentOrderModel();
		PurchaseModel purchaseModel = new PurchaseModel(
				Integer.parseInt(loginManager.getUserId()),
				orderModel.getItemId(),
                razorpayPaymentID,
                orderModel.getItemType(),
				orderModel.getPrice()
		);
		
		Timber.d(purchaseModel.toString());
		customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, razorpayPaymentID, orderModel, orderModel.getPrice());
		finishPurchase();
	}
	
	@Override
	public void onCustomOrderSelected(@NonNull CustomOrderModel orderModel) {
		// The book path needs both a saved address model and a book flag of exactly 1; otherwise a
		// normal course order starts.
		if(courseViewModel.getSelectedBookUserModel() != null && Integer.parseInt(orderModel.isBookSelected()) == 1) {
			JSONObject orderDetails = new JSONObject();
			StoreOrderModel bookOrderModel = courseViewModel.getSelectedBookUserModel();
			try {
				orderDetails.put("base_url", "https://api.coursehost.example/");
				orderDetails.put("user_id", loginManager.getUserId());
				orderDetails.put("item_type", orderModel.getItemType());
				orderDetails.put("item_id", orderModel.getItemId());
				orderDetails.put("amount", orderModel.getPrice());
				orderDetails.put("email", bookOrderModel.getEmail());
				orderDetails.put("phone", bookOrderModel.getPhone());
				orderDetails.put("city", bookOrderModel.getCity());
				orderDetails.put("state", bookOrderModel.getState());
				// Several fields pack two values: the address as "address;;landmark" and the
				// quantity as "quantity&&bookFlag".
				orderDetails.put("address", bookOrderModel.getAddress()+";;"+bookOrderModel.getLandmark());
				orderDetails.put("pincode", bookOrderModel.getPinCode());
				orderDetails.put("quantity", bookOrderModel.getQuantity()+"&&"+orderModel.isBookSelected());
				orderDetails.put("phone_number_2", bookOrderModel.getPhone2());
				orderDetails.put("post_office", bookOrderModel.getPost());
				// care_of becomes "careOf&&coupon", or "careOf&&" when no discount is applied.
				if(paymentViewModel.getDiscount() == null) {
					orderDetails.put("care_of",bookOrderModel.getCareOf()+"&&");
				}else {
					orderDetails.put("care_of",bookOrderModel.getCareOf()+"&&"+paymentViewModel.getDiscount().getCouponCode());
				}
			} catch (JSONException e) {
				// A JSON failure is only printed, and the order still starts with whatever fields
				// were added.
				e.printStackTrace();
			}
			
			// throws NumberFormatException for a malformed study-material flag
			Integer.parseInt(orderModel.isStudyMaterialSelected());
			// Book orders send the JSON details and the price with the "EMI - " prefix stripped.
			startBookOrder(this, orderModel.getItemName(), Double.parseDouble(orderModel.getPrice().replace("EMI - ", "")), orderDetails);
			return;
		}
		
		// Course orders pass the study material and book flags as integers, so both must be
		// numeric strings.
		startCourseOrder(this, orderModel.getItemId(), orderModel.getItemType(),orderModel.getItemName(), Double.parseDouble(orderModel.getPrice().replace("EMI - ", "")), Integer.parseInt(orderModel.isStudyMaterialSelected()),Integer.parseInt(orderModel.isBookSelected()));
	}
	
	@Override
	public void onDiscountRefresh() {
		hideEmptyState();
	}
	
	@Override
	public void showDiscount(DiscountModel discountModel) {
		hideEmptyState();
		// Applies the returned discount to the open payment sheet, which must exist by then.
		applyDiscountToPayment(paymentsBinding, discountModel);
	}
	
	@Override
	public void onClose() {
		// Closing goes to the home screen and finishes this activity, so back does not return
		// here.
		launch(AppUtils.getHomeIntent(this));
		finish();
	}
	
	@Override
	public void onTextSubmit(String message) {
		// Text results from callbacks are shown as short toasts.
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/** After the up-sell sheet: the payment sheet for the course with the chosen up-sells. */
	public void openPaymentSheet(CourseModel course) {
		openPaymentDialog(course);
	}

	@Override
	public void onTextChange(String text) {
		// Text changes go through showMessage, so they too appear as short toasts.
		showMessage(text);
	}
}
