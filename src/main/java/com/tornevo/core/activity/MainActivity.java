/*
 * The app's main screen. It picks one of two layouts and wires up the toolbar, side drawer, bottom
 * navigation, social links, pop-ups and the home fragment shown in R.id.content, and it opens the
 * other screens from drawer and tab clicks. It also runs the course purchase flow:
 * openCoursePurchase chooses between an up-sell sheet, a study-material or book step, and direct
 * payment, and startPayment then hands off to an interest dialog, the cart, a payment form, or its
 * own payment sheet. The gateway's success callback stores the purchase and calls callPurchaseApi.
 * Selection state travels between these steps in the itemId, itemType, amount, add-on flag and
 * upSellPrices fields, and in SharedPreferences keys such as COURSE_SELECTED_PRICE_PLAN_ID.
 */
package com.tornevo.core.activity;

import app.listeners.ActionClickListener4;
import activities.AddonSheetActionListener;
import activities.AddonSheetClickListener;
import app.listeners.BaseActivity;
import activities.BottomNavSelectionListener;
import activities.InstallStateListener;
import activities.InstallmentClickListener;
import activities.InsertLeadCallback;
import activities.MainActionClickListener;
import activities.MainDelayedTask;
import activities.MainDrawerToggle;
import activities.MainIconClickListener;
import app.listeners.MainStartupRunnable;
import activities.MainTimedTask;
import activities.MainViewClickListener;
import activities.PaymentActionListener;
import activities.PaymentClickListener;
import activities.ReviewFailureListener;
import activities.ReviewFlowListener;
import activities.SheetDismissListener;

import adapters.NavDrawerAdapter;
import app.course.folder.PricingPlansAdapter;
import adapters.SocialLinksAdapter;
import adapters.UpSellAdapter;

import app.binding.PaymentSheetBinding;
import app.binding.PopUpDialogBinding;
import app.binding.StudyMaterialSheetBinding;
import app.binding.UpSellSheetBinding;

import app.fragments.BaseFragment;
import app.fragments.CourseDetailFragment;
import app.fragments.CourseWithSliderFragment;
import app.fragments.CoursesFragment;
import fragments.DashboardFragment;
import fragments.DueDateFragment;
import fragments.FilterFragment;
import app.fragments.HomeFragment;
import app.fragments.HomeFragment2;
import fragments.HorizontalHomeFragment;
import fragments.InstructorFragment;
import fragments.LiveClassListFragment;
import fragments.LiveClassesFragment;
import fragments.NotesListFragment;
import fragments.SettingsFragment;
import fragments.SubscriptionFragment;
import app.fragments.SupportFormFragment;
import fragments.TimeTableFragment;
import app.fragments.WebViewFragment;
import app.fragments.ZoneFragment;

import app.billing.BillingHelper;
import app.billing.BottomNavBuilder;
import app.billing.FirebaseTopicSubscriber;
import app.billing.InterestedPaymentDialog;
import app.billing.NavDrawerComparator;

import app.view.callback.AppCategoryView;
import app.view.callback.BlankView;
import app.view.callback.DiscountView;
import app.view.callback.PaymentListener;
import app.view.callback.ProgressDetailView;
import app.view.callback.TextCallback;
import app.view.callback.TriggerCallback;

import app.config.AppConfig;

import kotlin.collections.CollectionsKt;
import app.util.StringUtils;
import crashmeta.KeySanitizer;
import crashmeta.UserIdPersistTask;
import crashmeta.UserInfoStore;
import crashreport.CrashReporter;
import java.util.concurrent.Executor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;
import logging.Logger;
import managers.PaytmTransactionManager;
import app.network.ApiClient;
import androidx.core.content.res.ResourcesCompat;
import reviewapi.ReviewClient;
import reviewimpl.ReviewService;
import support.FragmentLauncher;
import support.ReviewRequestTask;
import tasks.CompletionEntry;
import tasks.PendingTask;
import tasks.TaskRunners;
import com.google.android.play.core.appupdate.AppUpdateManager;
import utils.AppUtils;
import utils.BlockingDialog;
import util.LoginManager;
import utils.TaskSource;
import views.ViewFinder;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.PopUpViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.razorpay.PaymentResultListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many callback interfaces, so view models, adapters, dialogs and the payment gateway
 * all report back into this one activity and share its fields.
 */
public class MainActivity extends BaseActivity implements BlankView, ProgressDetailView, PaymentResultListener, TriggerCallback, DiscountView, AppCategoryView, PaymentListener, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener, NavDrawerAdapter.NavItemListener, TextCallback {

    /**
     * Last fragment put into R.id.content by the live classes, zone or help entries; the home and
     * subscription tabs leave it unchanged.
     */
    public BaseFragment currentFragment = null;
    public ComboViewModel comboViewModel;
    /**
     * Only the newest progress dialog is held here: onRetryClick overwrites it, and hideLoading
     * and onCancel dismiss whichever one it points to.
     */
    public ProgressDialog progressDialog;
    public PaymentViewModel paymentViewModel;
    /**
     * paymentDialog is the sheet built by startPayment and is closed by onCancel; upSellSheet
     * comes from openCoursePurchase; upSellDialog is the pricing-plan sheet from showUpSellSheet,
     * which onPricingPlanSelected closes.
     */
    public BottomSheetDialog paymentDialog, upSellSheet, upSellDialog;
    /**
     * Built once in onCreate and reused by showPopUp for every pop-up; only its bound views change
     * between pop-ups.
     */
    public Dialog popUpDialog;
    /** The same pop-up dialog, under the name the pop-up's click reads it by. */
    public Dialog popupDialog;
    public LinearLayout moreLayout;
    /**
     * Binding inflated once with the pop-up dialog; showPopUp rewrites its title, image and click
     * handlers for each pop-up.
     */
    public PopUpDialogBinding popUpBinding;
    /**
     * Binding of the most recent payment sheet; showDiscount writes coupon results into whichever
     * sheet this points to at that moment.
     */
    public PaymentSheetBinding paymentBinding;
    /** The combo purchase sheet and its binding, which ClickActionListener (case 15) builds and fills. */
    public BottomSheetDialog paymentSheet;
    public PaymentSheetBinding paymentsBinding;
    /**
     * Binding of the up-sell sheet; onUpSellChanged rewrites its total-price text on every toggle.
     */
    public UpSellSheetBinding upSellBinding;
    public CourseViewModel courseViewModel;
    /**
     * Price times 100, as set by onProgressDetail; callPurchaseApi and onPaymentSuccess send it
     * cast to int, so "499.5" becomes 49950.0 and is sent as "49950".
     */
    public double amount;
    /**
     * Set together by onProgressDetail; startPayment overwrites only itemType, so itemId keeps its
     * earlier value until the next progress callback.
     */
    public int itemType, itemId;
    /**
     * Add-on flags (0 or 1) sent as strings to the purchase API; openCoursePurchase sets them to 1
     * when the course makes study material or a book compulsory.
     */
    public int studyMaterialSelected = 0, bookSelected2 = 0;
    /**
     * Up-sell item id mapped to its discount price string. A new map is made each time
     * openCoursePurchase shows an up-sell sheet, onUpSellChanged updates it, and startPayment
     * copies it into the interest model.
     */
    public ArrayMap upSellPrices;
    /** The same map as upSellPrices, under the name the up-sell "buy" click reads it by. */
    public ArrayMap upSellSelectedItems;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public TextView appCategoryText;
    /**
     * Used here only to decide through isNewLayout(tilePreferences) which main layout to inflate
     * and whether the drawer list is filled.
     */
    public PaytmTransactionManager updateManager;
    public AppUpdateManager appUpdateManager;
    /**
     * onDestroy unregisters this listener only when both it and appUpdateManager are set and
     * in-app updates are enabled.
     */
    public InstallStateListener installStateListener;
    /**
     * Self-reference that onResume passes to the dashboard view model's configuration and
     * blockedApps calls.
     */
    public MainActivity mainActivity;
    public PopUpViewModel popUpViewModel;
    public Dialog showPasswordDialog;
    public static final int DEFAULT_ZERO = 0;
    public BillingHelper billingHelper;
    public RecyclerView socialsRecycler;
    public List<SocialLinksModel> socialLinks;
    public LinearLayout socialsLayout, socialLayout;
    public HomeFragment2 homeFragment;
    public BottomNavigationView bottomNavigation;
    /**
     * Holds the "isdeeplink" flag. onCreate resets it to "false", and onBackPressed closes the
     * whole task when it reads "true".
     */
    public SharedPreferences deepLinkPrefs;
    /**
     * Each navigation method begins and commits a new transaction and stores it here; the field
     * always refers to the latest one.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * Created by onSkip as a dialog the user cannot cancel by back press or by touching outside
     * it.
     */
    public BlockingDialog blockingDialog;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same isNewLayout check is repeated further down to decide whether the recycler-based
        // drawer list gets filled.
        updateManager = new PaytmTransactionManager(this);
        if (updateManager.isNewLayout(tilePreferences)) {
            setContentView(R.layout.activity_new_main_layout);
        } else {
            setContentView(R.layout.activity_main);
        }
        mainActivity = this;

        billingHelper = new BillingHelper(this, this);
        // View models are obtained with ViewModelProvider(this), so they are scoped to this
        // activity and outlive configuration changes.
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        popUpViewModel = new ViewModelProvider(this).get(PopUpViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        dashboardViewModel.callPaymentApi();
        // An existing user gets userCheck; when no user is set yet, setFirebaseUser runs instead.
        if (dashboardViewModel.isFirebaseUserSet()) {
            dashboardViewModel.userCheck(MainActivity.this);
        } else {
            dashboardViewModel.setFirebaseUser(MainActivity.this);
        }
        dashboardViewModel.versionCheck(this);
        dashboardViewModel.logoutCheck(this);
        dashboardViewModel.getDeletedDisabledItems();

        // Runs one second later on the main looper; the task posted just below, with a 500 ms
        // delay, therefore runs before this one.
        new Handler(Looper.getMainLooper()).postDelayed(new MainStartupRunnable(this, 1), 1000);

        // Read before any views are looked up; the password dialog below is built only when this
        // stored flag is true.
        boolean shouldShowDialog = sharedPreferences.getBoolean("SHOW_CHANGE_PASSWORD", false);


        new Handler().postDelayed(new MainDelayedTask(this, 1), 500);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        LinearLayout appCategoryLayout = findViewById(R.id.app_category_layout);
        ImageView headerTitle = findViewById(R.id.tv_header_title);
        appCategoryText = findViewById(R.id.app_category_text);
        socialsRecycler = findViewById(R.id.socials_recycler);
        socialsLayout = findViewById(R.id.socialsLayout);
        socialLayout = findViewById(R.id.social_layout);


        if (shouldShowDialog) {
            // Views are checked in the order message, primary_btn, title, and missingId moves
            // forward with each one found. If the message exists but primary_btn does not, the
            // exception names primary_btn.
            View dialogView = getLayoutInflater().inflate(R.layout.show_password_dialog_layout, null, false);
            // The dialog is shown only when all of its required views are present
            int missingId = R.id.message;
            boolean bound = false;
            if (ViewFinder.findChildViewById(dialogView, R.id.message) != null) {
                missingId = R.id.primary_btn;
                View primaryButton = ViewFinder.findChildViewById(dialogView, R.id.primary_btn);
                if (primaryButton != null) {
                    missingId = R.id.title;
                    if (ViewFinder.findChildViewById(dialogView, R.id.title) != null) {
                        // The inflated root is cast to CardView, so the layout's root element must
                        // be a CardView or this cast fails.
                        CardView dialogCard = (CardView) dialogView;
                        showPasswordDialog = new Dialog(this);
                        showPasswordDialog.setCancelable(true);
                        showPasswordDialog.setContentView(dialogCard);
                        Window passwordWindow = showPasswordDialog.getWindow();
                        Objects.requireNonNull(passwordWindow);
                        // A transparent window background leaves only the card's own shape
                        // visible.
                        passwordWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        primaryButton.setOnClickListener(new MainViewClickListener(this, 4));
                        if (!showPasswordDialog.isShowing()) showPasswordDialog.show();
                        bound = true;
                    }
                }
            }
            if (!bound) {
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Both names refer to one dialog object, so showing or dismissing it through either name
        // affects the same window.
        popUpDialog = new Dialog(this);
        popupDialog = popUpDialog;
        popUpBinding = PopUpDialogBinding.inflate(getLayoutInflater());
        // The title feature has to be requested before setContentView; Android rejects feature
        // requests once content has been added.
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window popUpWindow = popUpDialog.getWindow();
        Objects.requireNonNull(popUpWindow);
        popUpWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popUpDialog.setContentView(popUpBinding.getRoot());

        appCategoryLayout.setVisibility(View.VISIBLE);
        headerTitle.setVisibility(View.GONE);

        // Categories are fetched only when none are saved; when a saved list exists, onStart uses
        // it to fill the label.
        if (dashboardViewModel.getSavedAppCategoryModel().isEmpty()) {
            dashboardViewModel.getAppCategories(this);
        }


        appCategoryLayout.setOnClickListener(new MainActionClickListener(this, 0));

        // Clears any stored instructor selection on each creation.
        sharedPreferences.edit().putString("SELECTED_INSTRUCTOR", "").apply();

        deepLinkPrefs = getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);
        deepLinkPrefs.edit().putString("isdeeplink", "false").apply();

        courseViewModel.fetchMyCourses(null);

        RelativeLayout notificationHolder = findViewById(R.id.notification_holder);
        RelativeLayout searchHolder = findViewById(R.id.search_holder);
        RelativeLayout cartHolder = findViewById(R.id.cart_holder);

        notificationCount = findViewById(R.id.notification_count);

        moreLayout = findViewById(R.id.more_layout);

        // When the remote config is not loaded yet, the notification icon shows by default and
        // search (below) stays hidden; once it is loaded, each icon shows only for the value "1".
        boolean isTrue = AppConfig.isConfigLoaded() ? StringUtils.areEqual("1", AppConfig.getConfig().getSections().getTOOLBAR_NOTIFICATION()) : true;
        if (isTrue) {
            notificationHolder.setVisibility(View.VISIBLE);
        } else {
            notificationHolder.setVisibility(View.GONE);
        }
        boolean isSearch = AppConfig.isConfigLoaded() ? StringUtils.areEqual("1", AppConfig.getConfig().getSections().getTOOLBAR_SEARCH()) : false;
        if (isSearch) {
            searchHolder.setVisibility(View.VISIBLE);
        } else {
            searchHolder.setVisibility(View.GONE);
        }
        // findViewById returns null when the inflated layout has no cart view; in that case
        // nothing is done for the cart.
        if (cartHolder == null) ;
        else {
            if (AppConfig.isCartEnabled()) {
                cartHolder.setVisibility(View.VISIBLE);
                // The cart icon is shown and gets a click handler only while the cart feature is
                // enabled.
                cartHolder.setOnClickListener(new MainIconClickListener(this, 0));
            } else {
                cartHolder.setVisibility(View.GONE);
            }
        }

        notificationHolder.setOnClickListener(new MainViewClickListener(this, 0));
        searchHolder.setOnClickListener(new MainActionClickListener(this, 1));
        // The home fragment is kept in a field so that openBottomNavHome can put the same instance
        // back later.
        homeFragment = new HomeFragment2();
        HomeFragment fragment1 = new HomeFragment();
        CourseWithSliderFragment sliderFragment = new CourseWithSliderFragment();
        DashboardFragment fragment01 = new DashboardFragment();
        ZoneFragment zoneFragment = new ZoneFragment();
        HorizontalHomeFragment fragment = new HorizontalHomeFragment();
        NotesListFragment note = new NotesListFragment();
        SettingsFragment settingsFragment = new SettingsFragment();
        InstructorFragment instructorFragment = new InstructorFragment();
        LiveClassListFragment liveClassFragment2 = new LiveClassListFragment();
        CoursesFragment coursesFragment = new CoursesFragment();
        DueDateFragment dueDateFragment = new DueDateFragment();
        TimeTableFragment timeTableFragment = new TimeTableFragment();

        FilterFragment cEvent = new FilterFragment();
        cEvent.setup(false, false, AppUtils.getTileMode(tilePreferences));
        // The toolbar is stored in the field and set as the action bar again; the drawer toggle
        // below attaches to this field.
        this.toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);


        drawerLayout = findViewById(R.id.drawer_layout);


        // The toggle is registered as a drawer listener so its icon follows the drawer's movement.
        // syncState then matches the icon to the drawer's current open or closed state, and the
        // indicator is finally replaced with the custom drawer icon.
        ActionBarDrawerToggle drawerToggle = new MainDrawerToggle(this, drawerLayout, this.toolbar);

        DrawerLayout drawerLayout = this.drawerLayout;
        Objects.requireNonNull(drawerLayout);
        drawerLayout.addDrawerListener(drawerToggle);

        drawerToggle.syncState();

        ActionBar actionBar2 = getSupportActionBar();
        Objects.requireNonNull(actionBar2);

        actionBar2.setHomeAsUpIndicator(R.drawable.ic_drawer_nav_icon);
        bottomNavigation = findViewById(R.id.navigation);
        // The dynamic bottom menu is on by default when the config is missing. Gson returns null
        // for a missing TILES_CONFIG string, and the default menu is then kept.
        boolean isDynamicTrue = AppConfig.isConfigLoaded() ? StringUtils.areEqual("1", AppConfig.getConfig().getBasic().getDYNAMIC_BOTTOM_MENU()) : true;
        if (isDynamicTrue) {
            SharedPreferences preferences = tilePreferences;
            StringUtils.checkNotNull(preferences, "tilePreferences");
            String tilesConfig = preferences.getString("TILES_CONFIG", null);
            TilesModel tilesModel = new Gson().fromJson(tilesConfig, TilesModel.class);
            if (tilesModel != null) {
                List<BottomNavModel> bottomNavModels = tilesModel.getBottomMenu();
                if (!AppUtils.isEmptyList(bottomNavModels)) {
                    // With two or more entries the menu is always built. A single entry is used
                    // only if its type is non-empty, so one untyped entry leaves the default menu
                    // in place.
                    if (bottomNavModels.size() > 1) {
                        new BottomNavBuilder(this).attach(bottomNavigation, bottomNavModels);
                    } else if (bottomNavModels.size() == 1) {
                        if (!AppUtils.isEmptyText(bottomNavModels.get(0).getType())) {
                            new BottomNavBuilder(this).attach(bottomNavigation, bottomNavModels);
                        }
                    }
                }
            }

        }
        if (updateManager.isNewLayout(tilePreferences)) {
            // The drawer list is a recycler fed by NavDrawerAdapter's list differ; its items come
            // from the same TILES_CONFIG JSON as the bottom menu.
            RecyclerView navItemRecycler = findViewById(R.id.nav_items);
            NavDrawerAdapter navDrawerAdapter = new NavDrawerAdapter(this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            navItemRecycler.setLayoutManager(layoutManager);
            navItemRecycler.setAdapter(navDrawerAdapter);
            SharedPreferences preferences = tilePreferences;
            StringUtils.checkNotNull(preferences, "tilePreferences");
            String tilesConfig = preferences.getString("TILES_CONFIG", null);
            TilesModel tilesModel = new Gson().fromJson(tilesConfig, TilesModel.class);

            if (tilesModel != null) {
                List<NavDrawerModel> navDrawerModels = tilesModel.getNavDrawer();
                if (!AppUtils.isEmptyList(navDrawerModels)) {
                    AsyncListDiffer<NavDrawerModel> differ = navDrawerAdapter.differ;
                    StringUtils.checkNotNull(navDrawerModels, "items");
                    // Sorts the items, shifts them by one and frames them with Home and Logout
                    if (!AppUtils.isEmptyList(navDrawerModels)) {
                        // Example: entries with positions 0 and 1 are sorted and shifted to 1 and
                        // 2. Home is inserted at index 0 with position 0, the list size becomes 3,
                        // and Logout is appended with position 3.
                        if (navDrawerModels.size() > 1) {
                            CollectionsKt.sortWith(navDrawerModels, new NavDrawerComparator<>());
                        }
                        for (NavDrawerModel navItem : navDrawerModels) {
                            navItem.setPosition(navItem.getPosition() + 1);
                        }
                        // Home must be added before Logout, because Logout takes the list size
                        // after Home's insertion as its position.
                        navDrawerModels.add(0, new NavDrawerModel(0, "Home", NavDrawerType.HOME.getType(), ""));
                        navDrawerModels.add(navDrawerModels.size(),
                                new NavDrawerModel(navDrawerModels.size(), "Logout", NavDrawerType.LOGOUT.getType(), ""));
                    } else {
                        navDrawerModels = new ArrayList<>();
                    }
                    // The list is freshly parsed from JSON, so sorting and renumbering it in place
                    // does not affect any stored copy.
                    differ.submitList(navDrawerModels);
                }
            }
        }
        bottomNavigation.setOnItemSelectedListener(new BottomNavSelectionListener(this));

        socialLinks = dashboardViewModel.getSocialLinks();
        // When the view model has links, they go into a five-column grid and the fixed icon row
        // stays hidden; otherwise the grid, the links section and each fixed icon are all hidden.
        if (!AppUtils.isEmptyList(socialLinks)) {
            socialsRecycler.setVisibility(View.VISIBLE);
            socialLayout.setVisibility(View.GONE);
            socialsLayout.setVisibility(View.VISIBLE);
            SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 5);
            socialsRecycler.setLayoutManager(layoutManager);
            socialsRecycler.setAdapter(socialLinksAdapter);

            TextView titleTv = socialsLayout.findViewById(R.id.follow_us_text);
            titleTv.setTextColor(ContextCompat.getColor(this, R.color.black));

            socialLinksAdapter.differ.submitList(socialLinks);
        } else {

            socialsRecycler.setVisibility(View.GONE);

            ImageView instagram = findViewById(R.id.instagram);
            ImageView facebook = findViewById(R.id.facebook);
            ImageView email = findViewById(R.id.socialEmail);
            TextView text = findViewById(R.id.follow_us_text);
            ImageView youtube = findViewById(R.id.youtube);
            ImageView telegram = findViewById(R.id.telegram);
            ImageView telephone = findViewById(R.id.telephone);
            ImageView twitter = findViewById(R.id.twitter);
            ImageView whatsapp = findViewById(R.id.whatsapp);
            ImageView web = findViewById(R.id.web);
            ImageView linkedin = findViewById(R.id.linkedin);

            socialsLayout.setVisibility(View.GONE);
            facebook.setVisibility(View.GONE);
            instagram.setVisibility(View.GONE);
            telegram.setVisibility(View.GONE);
            youtube.setVisibility(View.GONE);
            twitter.setVisibility(View.GONE);
            email.setVisibility(View.GONE);
            telephone.setVisibility(View.GONE);
            whatsapp.setVisibility(View.GONE);
            web.setVisibility(View.GONE);
            linkedin.setVisibility(View.GONE);

            // Each fixed icon gets one of three listener classes with an index; the class and
            // index together select which link opens.
            facebook.setOnClickListener(new MainIconClickListener(this, 1));
            instagram.setOnClickListener(new MainViewClickListener(this, 1));
            youtube.setOnClickListener(new MainActionClickListener(this, 2));
            telegram.setOnClickListener(new MainIconClickListener(this, 2));
            twitter.setOnClickListener(new MainViewClickListener(this, 2));
            email.setOnClickListener(new MainActionClickListener(this, 3));
            whatsapp.setOnClickListener(new MainIconClickListener(this, 3));
            web.setOnClickListener(new MainViewClickListener(this, 3));
            linkedin.setOnClickListener(new MainActionClickListener(this, 4));
            telephone.setOnClickListener(new MainIconClickListener(this, 4));
        }

        // Keeps the crash reporter's user id in sync with the signed-in user
        CrashReporter crashReporter = CrashReporter.getInstance();
        String userId = userSession.getUserId();
        UserInfoStore userMetadata = crashReporter.core.controller.userMetadata;
        // The id is passed through KeySanitizer with a limit of 1024 before it is compared and
        // stored.
        String sanitizedId = KeySanitizer.sanitize(userId, 1024);
        AtomicMarkableReference<String> userIdRef = userMetadata.userIdRef;
        boolean userIdChanged = false;
        // Comparing and setting under the reference's lock keeps concurrent writers from
        // interleaving. Equal ids, including both being null, leave the value and its mark
        // untouched.
        synchronized (userIdRef) {
            String currentId = userMetadata.userIdRef.getReference();
            if (!(sanitizedId == null ? currentId == null : sanitizedId.equals(currentId))) {
                userMetadata.userIdRef.set(sanitizedId, true);
                userIdChanged = true;
            }
        }
        // The persist task is submitted only after an actual change, so relaunching with the same
        // user queues no write.
        if (userIdChanged) {
            userMetadata.worker.submit(new UserIdPersistTask(userMetadata, 0));
        }

        CrashReporter.getInstance().setCustomKey("Phone", userSession.getPhone());
        CrashReporter.getInstance().setCustomKey("Email", userSession.getEmail());

        // The badge is made visible only for a positive count; with zero, the layout's own
        // visibility for the badge stays as it is.
        if (userSession.getNotificationCount() > 0) {
            notificationCount.setVisibility(View.VISIBLE);
            notificationCount.setText(String.format("%d", userSession.getNotificationCount()));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (getIntent() != null) {
            // The home fragment receives the launch intent's extras as its arguments.
            homeFragment.setArguments(getIntent().getExtras());
        }
        fragmentTransaction.replace(R.id.content, homeFragment, HomeFragment2.class.getSimpleName());
        // commitAllowingStateLoss does not throw if the activity state has already been saved; the
        // cost is that the change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();


        TextView textView = findViewById(R.id.username);
        // The drawer header name is set only when the session has a non-empty name; otherwise the
        // layout's text stays.
        if (!userSession.getName().isEmpty()) {
            textView.setText(AppUtils.formatName(userSession.getName()));
        }
        FirebaseMessaging.getInstance().subscribeToTopic("com.sample.learning-all");

        // Each call subscribes to one more topic key through the helper, after the direct
        // subscription to a fixed topic above.
        FirebaseTopicSubscriber subscriber = new FirebaseTopicSubscriber(this);
        subscriber.subscribe("FIREBASE_ALL_COURSES");
        subscriber.subscribe( "FIREBASE_MY_COURSES");
        subscriber.subscribe("FIREBASE_MY_COURSES_BY_CLASS");
        subscriber.subscribe("FIREBASE_FREE_COURSES");
        subscriber.subscribe("FIREBASE_ALL_TEST_SERIES");
        subscriber.subscribe( "FIREBASE_MY_TEST_SERIES");
        subscriber.subscribe(  "FIREBASE_UNPAID_FOLDER_COURSES");
        int isScreenshotFlagSecure = getWindow().getAttributes().flags;

        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (isScreenshotFlagSecure & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            throw null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored current instructor when the activity is destroyed.
        sharedPreferences
                .edit()
                .putString("CURRENT_INSTRUCTOR", "")
                .apply();
        // onCancel closes any progress dialog or payment sheet still open, so neither outlives the
        // window.
        onCancel();
        dashboardViewModel.removeUserListeners();
        dashboardViewModel.removeVersionListener();
        // Install-state updates are unregistered only when the manager, the listener and the
        // in-app update flag are all present.
        if (appUpdateManager != null) {
            if (installStateListener != null) {
                if (AppConfig.isInAppUpdateEnabled()) {
                    appUpdateManager.unregisterListener(installStateListener);
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A redelivered intent replaces the home fragment field with a new instance built from the
        // new intent's extras. Later home-tab taps reuse this new instance.
        homeFragment = new HomeFragment2();
        HomeFragment fragment1 = new HomeFragment();
        DashboardFragment fragment01 = new DashboardFragment();
        CourseWithSliderFragment sliderFragment = new CourseWithSliderFragment();
        ZoneFragment zoneFragment = new ZoneFragment();
        HorizontalHomeFragment fragment = new HorizontalHomeFragment();
        NotesListFragment note = new NotesListFragment();
        InstructorFragment instructorFragment = new InstructorFragment();
        LiveClassListFragment liveClassFragment2 = new LiveClassListFragment();
        CoursesFragment coursesFragment = new CoursesFragment();
        DueDateFragment dueDateFragment = new DueDateFragment();
        TimeTableFragment timeTableFragment = new TimeTableFragment();
        FilterFragment cEvent = new FilterFragment();
        cEvent.setup(false, false, AppUtils.getTileMode(tilePreferences));
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        if (intent != null) {
            homeFragment.setArguments(intent.getExtras());
        }
        fragmentTransaction.replace(R.id.content, homeFragment, HomeFragment2.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground closes the progress dialog and the payment sheet through
        // onCancel.
        onCancel();
    }

    @Override
    public void openTestSeries(String tab) {
        Intent intent = new Intent(this, TestSeriesActivity.class);
        int defaultTab = HorizontalHomeFragment.DEFAULT_TAB;
        intent.putExtra("screenName", "HorizontalHomeFragment");
        // The requested tab string is passed to the test series screen under the "isPaid" key.
        intent.putExtra("isPaid", tab);
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        // Safe to call when no dialog exists or it is already closed; it dismisses only a showing
        // dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        hideLoading();
        // The coupon result goes to the sheet currently held in paymentBinding.
        applyDiscount(paymentBinding, discountModel);
    }

    /** The coupon check is over (no coupon applies): its progress dialog closes. */
    @Override
    public void onDiscountRefresh() {
        hideLoading();
    }

    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plansModel) {
        if (upSellDialog != null && upSellDialog.isShowing()) {
            upSellDialog.dismiss();
        }
        // The full plan is saved as JSON under its own key, and openCoursePurchase then also
        // stores the plan id, so later steps can read either.
        String json = new Gson().toJson(plansModel);
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", json).apply();
        openCoursePurchase(course, plansModel.getId());
    }

    @Override
    public void onUpSellChanged(CourseUpSellModel upSellModel, boolean added, CourseModel course) {
        // The total is rebuilt from the course price plus every selected up-sell price, not
        // adjusted step by step. Example: price "1000" with items at "200" and "300" gives 1500;
        // removing the "300" item gives 1200. All prices must be whole-number strings, or parseInt
        // throws.
        if (added) {
            // put replaces the entry for an existing id, so selecting the same item twice does not
            // count it twice.
            upSellPrices.put(upSellModel.getId(), upSellModel.getDiscountPrice());
            int totalPrice = Integer.parseInt(course.getPrice());
            for (Object price : upSellPrices.values()) {
                totalPrice += Integer.parseInt((String) price);
            }
            ((TextView) upSellBinding.totalPrice).setText("Total Price : ₹ " + totalPrice);
        } else {
            upSellPrices.remove(upSellModel.getId());
            int totalPrice = Integer.parseInt(course.getPrice());
            for (Object price : upSellPrices.values()) {
                totalPrice += Integer.parseInt((String) price);
            }
            ((TextView) upSellBinding.totalPrice).setText("Total Price : ₹ " + totalPrice);
        }
    }

    @Override
    public void onProgressDetail(int itemId, int itemType, String courseName, String price, int isStudyMaterialSelected, int isBookSelected) {
        this.itemId = itemId;
        this.itemType = itemType;
        courseName = new StringBuilder("Buying a Course : ").append(courseName).toString();
        // Stored in the smallest currency unit: "499" becomes 49900.0.
        this.amount = Double.parseDouble(price) * 100;
        // The book checkout is taken only when the selected course has a positive book id, a
        // delivery model is present and the book is selected; every other case goes to the plain
        // checkout.
        if (courseViewModel.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0 && courseViewModel.getSelectedBookUserModel() != null && isBookSelected == 1) {
            JSONObject jsonbody = new JSONObject();
            StoreOrderModel model = this.courseViewModel.getSelectedBookUserModel();
            try {
                jsonbody.put("base_url", "https://api.learning.example/");
                jsonbody.put("user_id", userSession.getUserId());
                jsonbody.put("item_type", itemType);
                jsonbody.put("item_id", itemId);
                jsonbody.put("amount", amount);
                jsonbody.put("email", model.getEmail());
                jsonbody.put("phone", model.getPhone());
                jsonbody.put("city", model.getCity());
                jsonbody.put("state", model.getState());
                // Several form fields are packed into single strings: address and landmark are
                // joined with ";;", and quantity and the book flag with "&&".
                jsonbody.put("address", model.getAddress() + ";;" + model.getLandmark());
                jsonbody.put("pincode", model.getPinCode());
                jsonbody.put("quantity", model.getQuantity() + "&&" + isBookSelected);
                jsonbody.put("phone_number_2", model.getPhone2());
                jsonbody.put("post_office", model.getPost());
                // care_of always contains "&&"; when a discount exists, the coupon code follows
                // it, so "A" with coupon "SAVE10" becomes "A&&SAVE10".
                if (this.paymentViewModel.getDiscount() == null) {
                    jsonbody.put("care_of", model.getCareOf() + "&&");
                } else
                    jsonbody.put("care_of", model.getCareOf() + "&&" + this.paymentViewModel.getDiscount().getCouponCode());
            } catch (JSONException e) {
                // A JSON error is only printed; checkout still opens with whatever fields were
                // written before the error.
                e.printStackTrace();
            }
            Logger.log(jsonbody.toString());
            openBookCheckout(this, courseName, amount, jsonbody);
        } else {
            openCheckout(this, itemId, itemType, courseName, amount, isStudyMaterialSelected, isBookSelected);
        }
    }

    public void callPurchaseApi(final String id) {
        // Shows a new blocking progress dialog, which onResponse closes through onCancel.
        onRetryClick();
        Logger.log("callPurchaseApi : " + id + " " + itemType);
        // Sends the stored itemId and itemType, the amount cast to int, both add-on flags, and the
        // saved plan id, which falls back to "-1".
        ApiClient.getInstance(this).getApi()
                .postPurchase(androidx.activity.e.h(userSession),
                        itemId, id, itemType, String.valueOf((int) amount),
                        String.valueOf(studyMaterialSelected),
                        String.valueOf(bookSelected2), sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"))
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        onCancel();
                        Logger.log("postPurchase");
                        // On success, the plan id and the up-sell items are reset to their
                        // defaults, so the next purchase starts from a clean selection.
                        if (response.isSuccessful()) {
                            sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                            sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                            courseViewModel.resetPurchaseModel();
                            courseViewModel.clearBookUserModel();
                            Toast.makeText(MainActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                            navigateTo(AppUtils.getHomeRoute(MainActivity.this));
                        } else {
                            Logger.log("insertLead : " + userSession.getUserId() + " " + itemId + " " + itemType
                                    + " Purchase Table not Updated");
                            // On an unsuccessful HTTP status, a blocking dialog is shown and the
                            // payment is recorded as a lead with the reason "Purchase Table not
                            // Updated".
                            onSkip();
                            ApiClient.getInstance(Appx.context).getApi()
                                    .insertLead(userSession.getUserId(), itemId, itemType, "Purchase Table not Updated")
                                    .enqueue(new InsertLeadCallback(MainActivity.this));
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Logger.log("onFailure : onPaymentSuccess");
                        // A network failure calls callPurchaseApi again with the same payment id,
                        // so the request repeats until the server answers. Each repeat also opens
                        // a new progress dialog.
                        callPurchaseApi(id);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Landscape is left as the first step: the action bar and system UI come back and the
        // orientation lock is released.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // Any of the three deep-link flags enables this check. After finishAffinity, the method
        // still goes on into the fragment handling below.
        if (AppConfig.closeOnDeepLinkBack() || AppConfig.closeDeepLinkTask() || AppConfig.finishDeepLinkFlow()) {
            if ("true".equalsIgnoreCase(deepLinkPrefs.getString("isdeeplink", "false"))) {
                deepLinkPrefs
                        .edit()
                        .putString("isdeeplink", "false")
                        .apply();
                finishAffinity();
            }
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
        // && binds tighter than ||. The home tab is selected when the back stack is empty and no
        // home fragment exists, or when the home fragment exists but is hidden. Example: on the
        // zone tab the home fragment has been replaced, so back returns to home.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && fragment == null || fragment != null && !fragment.isVisible()) {
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    /** Back to the home tab (a course list that could not load hands the user back). */
    public void goBack() {
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    public void openCourse(CourseModel course, String courseId, String testId, String isFree) {
        // Folder-wise courses are passed as JSON in preferences and open the folder screen. Other
        // courses become the view model's selected course before MyCourseActivity starts.
        if ("1".equals(course.getFolderWiseCourse())) {
            String courseStr = new Gson().toJson(course);
            sharedPreferences
                    .edit()
                    .putString("SELECTED_FOLDER_COURSE", courseStr)
                    .apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            courseViewModel.setSelectedCourse(course);
            Intent courseIntent = new Intent(this, MyCourseActivity.class);
            courseIntent.putExtra("courseid", courseId);
            courseIntent.putExtra("testid", testId);
            // The isFree argument is passed under the "isPurchased" extra.
            courseIntent.putExtra("isPurchased", isFree);
            startActivity(courseIntent);
        }
    }

    public void openMyCourseScreen(String courseId, String testId, String isFree) {
        // Unlike openCourse, this does not set the view model's selected course.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isFree);
        startActivity(intent);
    }

    public void openBottomNavHome(MenuItem item) {
        // Marks the tapped item as checked and puts back the kept home instance, so the home
        // fragment is not rebuilt.
        bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction
                .replace(R.id.content, homeFragment, HomeFragment2.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void openBottomNavChat(MenuItem item) {
        Intent chatIntent = new Intent(this, AdminUserChatActivity.class);
        startActivity(chatIntent);
    }

    public void openSubscriptions(MenuItem item) {
        // A null item, as onResume passes, selects the tab by its id instead of checking a given
        // menu item.
        if (item != null) {
            bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
        } else {
            bottomNavigation.setSelectedItemId(R.id.navigation_subscriptions);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // A new SubscriptionFragment is created on every call, so each resume on this tab shows a
        // fresh one.
        fragmentTransaction.replace(R.id.content, new SubscriptionFragment(), SubscriptionFragment.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void openMyDoubts(View v) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(this, DoubtActivity.class);
        intent.putExtra("isMyDoubt", true);
        startActivity(intent);
    }

    public void openMyBooks(View view) {
        drawerLayout.closeDrawers();
        // Opens the purchases screen with the "Books" extra set, unlike openMyPurchase.
        Intent booksIntent = new Intent(MainActivity.this, MyPurchaseActivity.class);
        booksIntent.putExtra("Books", true);
        startActivity(booksIntent);
    }

    public void openMyPurchase(View view) {
        drawerLayout.closeDrawers();
        // hideMoreMenu also switches the bottom bar back to home before the purchases screen
        // opens.
        hideMoreMenu(view);
        startActivity(new Intent(MainActivity.this, MyPurchaseActivity.class));
    }

    public void openMyCourse(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(MainActivity.this, BottomMyCourseActivity.class));
    }

    public void openCallUs(View view) {
        drawerLayout.closeDrawers();
        // The support call uses the same social links list that filled the drawer.
        AppUtils.callSupport(this, dashboardViewModel.getSocialLinks());
    }

    public void openMytimetable(View v) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(MainActivity.this, TimeTableVideoActivity.class);
        startActivity(intent);
    }

    public void openEligibilityCalculator(View view) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(MainActivity.this, EligibilityCalculatorActivity.class);
        startActivity(intent);
    }

    public void openFeed(View view) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(MainActivity.this, FeedActivity.class);
        startActivity(intent);
    }

    public void openBottomLiveClasses(MenuItem item) {
        bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
        // A new instance is made on each tap, and its tag lets it be found by class name.
        currentFragment = new LiveClassesFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, currentFragment, LiveClassesFragment.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
        // When either flag is set, FLAG_SECURE is added to the window, which blocks screenshots
        // and display on non-secure screens.
        if (com.paytm.pgsdk.e.c || com.paytm.pgsdk.e.d) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void openZone(MenuItem item) {
        if (item != null) {
            bottomNavigation.getMenu().findItem(item.getItemId()).setChecked(true);
        } else {
            bottomNavigation.setSelectedItemId(R.id.navigation_zone);
        }
        currentFragment = new ZoneFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Tagged with the literal "ZoneFragment".
        fragmentTransaction.replace(R.id.content, currentFragment, "ZoneFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void openHome(View view) {
        drawerLayout.closeDrawers();
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    public void openDownloads(View view) {
        drawerLayout.closeDrawers();
        hideMoreMenu(view);
        Intent intent = new Intent(MainActivity.this, DownloadsActivity.class);
        // Opens the downloads screen on tab 0.
        intent.putExtra("tab", 0);
        startActivity(intent);
    }

    public void openSyllabus(View view) {
        drawerLayout.closeDrawers();
        Intent syllabusIntent = new Intent(MainActivity.this, SyllabusActivity.class);
        startActivity(syllabusIntent);
    }

    public void openTestimonials(View v) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(MainActivity.this, TestimonialActivity.class);
        startActivity(intent);
    }

    public void openTermsAndConditions(View v) {
        drawerLayout.closeDrawers();
        // FragmentLauncher swaps the web view fragment into the content container under the
        // "WebViewFragment" tag.
        FragmentLauncher.replace(this, R.id.content, WebViewFragment.newInstance(""), "WebViewFragment");
    }

    public void openAboutScreen(View v) {
        drawerLayout.closeDrawers();
        Intent intent = new Intent(MainActivity.this, AboutActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(intent);
    }

    public void openPrivacyPolicy(View v) {
        drawerLayout.closeDrawers();
        FragmentLauncher.replace(this, R.id.content, WebViewFragment.newInstance(""), "WebViewFragment");
    }

    public void openRefundOrCancellationPolicy(View v) {
        drawerLayout.closeDrawers();
        FragmentLauncher.replace(this, R.id.content, WebViewFragment.newInstance(""), "WebViewFragment");
    }

    public void openHelp(View v) {
        drawerLayout.closeDrawers();
        currentFragment = new SupportFormFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // No tag is given, so onBackPressed cannot find a home fragment by tag and sends the user
        // back to the home tab.
        fragmentTransaction.replace(R.id.content, currentFragment, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void openSettings(View v) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(MainActivity.this, SettingActivity.class));
    }

    public void openPreference(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(MainActivity.this, PreferenceCategoryActivity.class));
    }

    public void openAppTutorial(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(MainActivity.this, AppTutorialActivity.class));
    }

    public void openHelpChat(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(MainActivity.this, AdminUserChatActivity.class));
    }

    public void openReferAndEarn(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(MainActivity.this, ReferralActivity.class));
    }

    public void openSocialHelp(View view) {
        drawerLayout.closeDrawers();
        startActivity(new Intent(MainActivity.this, SocialHelpActivity.class));
    }

    public void openStudentProgressReport(View view) {
        drawerLayout.closeDrawers();
        // Opens the report in a web view only when the session has a URL; otherwise a short toast
        // reports an empty URL.
        if (!AppUtils.isEmptyText(userSession.getProgressReportUrl())) {
            Intent spr = new Intent(MainActivity.this, WebViewActivity.class);
            spr.putExtra("url", userSession.getProgressReportUrl());
            startActivity(spr);
        } else {
            Toast.makeText(MainActivity.this, "Empty Url", Toast.LENGTH_SHORT).show();
        }
    }

    public void rateApp(View view) {
        drawerLayout.closeDrawers();
        PlayCoreDialogWrapperActivity.a(this);
        Context applicationContext = getApplicationContext();
        // Uses the application context, or the activity itself if that is null, to build the
        // review client.
        Context context = applicationContext == null ? this : applicationContext;
        ReviewClient manager = new ReviewClient(new ReviewService(context));
        ReviewService reviewService = (ReviewService) manager.service;
        ReviewService.LOGGER.log(4, "requestInAppReview (%s)", new Object[]{reviewService.packageName});
        TaskSource taskSource = new TaskSource(12);
        // The review request is posted to the service's connection, and its result is delivered
        // through taskSource's task.
        reviewService.connection.post(new ReviewRequestTask(reviewService, taskSource, taskSource, 1));
        PendingTask request = (PendingTask) taskSource.task;
        ReviewFlowListener completeListener = new ReviewFlowListener(this, manager, 4);
        Executor mainExecutor = TaskRunners.MAIN;
        // The completion listener is queued to run on the main executor before flush() is called;
        // failures go to a separate listener, also on the main executor.
        request.listeners.add(new CompletionEntry<>(mainExecutor, completeListener));
        request.flush();
        request.addFailureListener(mainExecutor, new ReviewFailureListener(this, 0));
    }

    public void shareApp(View view) {
        drawerLayout.closeDrawers();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The shared text is a store link built from this app's package name, sent as plain text
        // to any app that accepts ACTION_SEND.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out OFFICIAL The Sample Learning App at: https://play.google.com/store/apps/details?id="
                + getPackageName());
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    public void openRateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** Shows the home tab (the home page's "open feature" link). */
    public void openHomeFeature() {
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    public void LogOut(View view) {
        // Delegates to the inherited logout().
        logout();
    }

    public void hideMoreMenu(View view) {
        // Hides the "more" panel and returns the bottom bar to the home tab.
        moreLayout.setVisibility(View.GONE);
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    /**
     * Notification badge found in onCreate and shown only when the session count is positive.
     */
    public TextView notificationCount;

    @Override
    public void onSkip() {
        blockingDialog = new BlockingDialog(this, this);
        blockingDialog.setCancelable(false);
        blockingDialog.setCanceledOnTouchOutside(false);
        // The dialog is built here; the task posted 200 ms later on this handler runs afterwards.
        new Handler().postDelayed(new MainTimedTask(this, 2), 200);
    }

    @Override
    public void onCancel() {

        // Called from onPause, onStop, onDestroy and the purchase response; each dialog is
        // dismissed only if it exists and is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (paymentDialog != null && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
        }
    }

    @Override
    public void onRetryClick() {
        // A new dialog is created on every call and replaces the field, so hideLoading and
        // onCancel can reach only this latest one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void updateCategoryLabel(List<AppCategoryDataModel> categories) {
        // A stored value of "-1", or any value containing "-", sends the user to pick categories
        // and finishes this screen.
        if (!LoginManager.getInstance().getCategoryIds().equals("-1") && !LoginManager.getInstance().getCategoryIds().contains("-")) {
            StringBuilder categoryNames = new StringBuilder();
            List<Integer> ids = AppUtils.parseIds(LoginManager.getInstance().getCategoryIds());
            for (AppCategoryDataModel category : categories) {
                // Example: ids 3 and 5 against categories 3 "Maths" and 5 "Science" build "Maths,
                // Science, ", and the last two characters are then cut off. When no id matches,
                // the label is left unchanged.
                if (ids.contains(Integer.parseInt(category.getId()))) {
                    categoryNames.append(category.getName()).append(", ");
                }
            }
            if (!AppUtils.isEmptyText(categoryNames.toString())) {
                Logger.log(categoryNames.substring(0, categoryNames.length() - 2).trim());
                appCategoryText.setText(categoryNames.substring(0, categoryNames.length() - 2).trim());
            }
        } else {
            startActivity(new Intent(this, PreferenceCategoryActivity.class));
            finish();
        }

    }

    @Override
    public void showAppCategories(List<AppCategoryDataModel> categories) {
        updateCategoryLabel(categories);
    }

    @Override
    public void onAppCategoryEmpty() {

    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            // The whole error path is wrapped in try, so a failure while clearing state or
            // reporting is only logged.
            Logger.log("onPaymentError : " + s + " - i " + i);
            courseViewModel.clearBookUserModel();
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            // Reports the failure for the stored itemType and itemId, so onProgressDetail must
            // have set them for this purchase.
            reportPaymentFailure("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            Logger.log(new StringBuilder("onPaymentError : ").append(e.getMessage()).toString());
        }
    }

    @Override
    public void onPaymentSuccess(String id) {
        // The session user id is parsed as an int, so a non-numeric id throws here.
        Logger.log(Integer.parseInt(userSession.getUserId()) + " "
                + itemId + " "
                + id + " "
                + itemType);
        if (this.paymentViewModel.getDiscount() != null) {
            // The coupon code is appended to the payment id with "_": "pay_1" with coupon "SAVE10"
            // becomes "pay_1_SAVE10", and this combined id is what the purchase API receives.
            id = new StringBuilder().append(id).append("_").append(this.paymentViewModel.getDiscount().getCouponCode()).toString();
        }
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()), itemId, id, itemType, String.valueOf((int) amount));
        // The purchase is saved in the view model before the API call, and callPurchaseApi's
        // success path resets it through resetPurchaseModel.
        this.courseViewModel.savePurchaseModel(purchaseModel);
        this.callPurchaseApi(id);
        onPaymentCompleted();
    }

    @Override
    public void onDialogDismissed(int itemId, int itemType, String courseName, String amount) {

    }

    @Override
    public void onPaymentInitiated(int amount, int itemType, String kicker, String item) {

    }

    @Override
    public void onStatusChanged(int itemId, String courseName, int price, int itemType, int activity) {
        // Passes both the stored itemType field and this callback's itemType argument to checksum
        // generation.
        paymentViewModel.generateChecksum(this, this, courseName, itemId, this.itemType, price, itemType, activity);
    }

    @Override
    public void onCartAction(int id, String amount) {

    }

    public void showPopUps(List<PopUpModel> popUps) {
        // The delay is POPUP_DELAY milliseconds when the config provides it, and 3000 otherwise;
        // "5000" waits five seconds, and a non-numeric value throws.
        new Handler().postDelayed(new androidx.lifecycle.c_2(this, popUps, 3),
                (AppConfig.isConfigLoaded() && AppConfig.getConfig().getBasic().getPOPUP_DELAY() != null) ?
                        Integer.parseInt(AppConfig.getConfig().getBasic().getPOPUP_DELAY()) : 3000);

    }

    public void showPopUp(PopUpModel popUpModel) {
        // The title view is hidden for an empty title and shown with the text otherwise.
        if (AppUtils.isEmptyText(popUpModel.getTitle())) {
            ((TextView) popUpBinding.title).setVisibility(View.GONE);
        } else {
            ((TextView) popUpBinding.title).setVisibility(View.VISIBLE);
            ((TextView) popUpBinding.title).setText(popUpModel.getTitle());
        }
        try {
            // When loading the image with the activity context throws, the load is tried again
            // with the application context.
            AppUtils.loadImage(this, (ImageView) popUpBinding.image, popUpModel.getImageLink());
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.loadImage(getApplicationContext(), (ImageView) popUpBinding.image, popUpModel.getImageLink());
        }
        ((ImageView) popUpBinding.close).setOnClickListener(new MainIconClickListener(this, 7));
        ((CardView) popUpBinding.card).setOnClickListener(new ActionClickListener4(this, popUpModel, 7));
        // The pop-up is marked as seen and shown only while the activity is not finishing, since
        // showing a dialog for a finishing activity can fail.
        if (!isFinishing()) {
            popUpViewModel.updatePopUpList(popUpModel.getId());
            popUpDialog.show();
        }
    }

    public void showUpdateSnackbar() {
        // Stays on screen until its RESTART action is used.
        Snackbar snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new MainActionClickListener(this, 5));
        snackbar.show();
    }

    public void openSocialLink(View view) {
        // The target URL is the view's tag; String.valueOf turns a missing tag into the text
        // "null".
        String url = String.valueOf(view.getTag());
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE is added on each resume while this flag is set.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (bottomNavigation.getSelectedItemId() == R.id.navigation_subscriptions) {
            openSubscriptions(null);
        }
        boolean openZone = sharedPreferences.getBoolean("openZone", false);
        Logger.log("Open Zone - %s", openZone);
        // The flag is cleared only after openZone succeeds, so a throw leaves it set and the next
        // resume tries again.
        if (openZone) {
            try {
                openZone(null);
                sharedPreferences.edit().putBoolean("openZone", false).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dashboardViewModel.configuration(mainActivity);
        // Four tasks are scheduled: at 500 ms, then 500 ms on the main looper, then 1000 ms and
        // 2000 ms after this resume.
        new Handler().postDelayed(new MainTimedTask(this, 0), 500);
        dashboardViewModel.blockedApps(mainActivity);
        new Handler().postDelayed(new MainStartupRunnable(this, 0), 1000);
        // The discount is cleared on every resume, so a coupon applied before the screen was left
        // does not carry over.
        paymentViewModel.resetDiscountModel();
        new Handler(Looper.getMainLooper()).postDelayed(new MainDelayedTask(this, 0), 500);
        new Handler(Looper.getMainLooper()).postDelayed(new MainTimedTask(this, 1), 2000);
    }

    public void openUrl(String url) {
        Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(urlIntent);
    }

    public void openBookOrderDetail(Fragment fragment) {
        // hideLoadingDialogs comes from the base class and runs before the fragment is added.
        hideLoadingDialogs();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Uses add instead of replace, so the home view stays underneath. The back-stack entry
        // lets onBackPressed pop it, and plain commit() throws if called after the state is saved.
        fragmentTransaction.add(R.id.content, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start refreshes the category label from the saved list when that list is not empty.
        if (!AppUtils.isEmptyList(dashboardViewModel.getSavedAppCategoryModel())) {
            updateCategoryLabel(dashboardViewModel.getSavedAppCategoryModel());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping closes the progress dialog and the payment sheet, as pausing does.
        onCancel();

    }

    public void openCoursePurchase(CourseModel course, String planId) {
        // The plan id is stored first, because every branch below eventually reaches code that
        // reads COURSE_SELECTED_PRICE_PLAN_ID.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        // Branches are tried in order: up-sell items, then study material, then book, then direct
        // payment. Only the first match runs.
        if (!AppUtils.isEmptyList(course.getUpSellModelList())) {
            upSellBinding = UpSellSheetBinding.inflate(getLayoutInflater());
            // The adapter gets its own new map, separate from upSellPrices, which the "buy" click
            // and onUpSellChanged use.
            UpSellAdapter adapter = new UpSellAdapter(MainActivity.this, course, new ArrayMap<>());
            upSellSheet = new BottomSheetDialog(MainActivity.this, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRoot());
            upSellSheet.setCanceledOnTouchOutside(true);
            // A new map each time clears choices from an earlier sheet; the alias lets the buy
            // click read the same object.
            upSellPrices = new ArrayMap<>();
            upSellSelectedItems = upSellPrices;

            ((RecyclerView) upSellBinding.recycler).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.recycler).setAdapter(adapter);

            // The list goes to the adapter's differ. The total then starts at the bare course
            // price, and the buy button gets its click handler.
            adapter.differ.submitList(course.getUpSellModelList());

            ((TextView) upSellBinding.totalPrice).setText(new StringBuilder("Total Price : ₹ ").append(course.getPrice()).toString());
            ((Button) upSellBinding.buyButton).setOnClickListener(new com.amplifyframework.devmenu.b_2
                    (MainActivity.this, course, 6));

            if (!upSellSheet.isShowing()) upSellSheet.show();
        } else if (AppUtils.hasStudyMaterial(course)) {
            // Compulsory study material goes straight to payment for course price plus material
            // discount price: "1000" and "200" give "1200", with the study-material flag set to 1.
            if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")) {
                studyMaterialSelected = 1;
                startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), String.valueOf(Integer.parseInt(course.getStudyMaterial().getDiscountPrice()) + Integer.parseInt(course.getPrice())), MainActivity.this, 1, 0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
            } else {
                // Optional material shows a sheet with its original price struck through next to
                // the discount price; the two buttons handle adding it or skipping it.
                StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog sheetDialog = new BottomSheetDialog(MainActivity.this, R.style.SheetDialog);
                androidx.activity.e.y(binding, sheetDialog, true);
                binding.title.setText(course.getStudyMaterial().getTitle());
                binding.price.setText(course.getStudyMaterial().getPrice());
                binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discountPrice.setText(course.getStudyMaterial().getDiscountPrice());

                com.bumptech.glide.Glide.with(MainActivity.this)
                        .load(course.getStudyMaterial().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) binding.image);

                ((Button) binding.primaryButton).setOnClickListener(new AddonSheetClickListener(this, sheetDialog, course, 0));

                ((Button) binding.secondaryButton).setOnClickListener(new AddonSheetActionListener(this, sheetDialog, course, 0));

                if (!sheetDialog.isShowing())
                    sheetDialog.show();
            }
        } else if (AppUtils.hasBook(course)) {
            // A compulsory book goes to the order detail fragment with the book amount from
            // getBookAmount and the book flag set, and that fragment collects delivery details.
            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")) {
                bookSelected2 = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", course.getCourseName());
                bundle.putString("amount", AppUtils.getBookAmount(course));
                bundle.putInt("isBookSelected", 1);
                bundle.putString("activity", "MainActivity");
                bundle.putSerializable("courseModel", course);

                Fragment orderDetail = new CourseDetailFragment();
                orderDetail.setArguments(bundle);
                openBookOrderDetail(orderDetail);
            } else {
                // An optional book reuses the study-material sheet layout, but shows only one
                // price, with the discount price and its icon hidden.
                StudyMaterialSheetBinding binding = StudyMaterialSheetBinding.inflate(getLayoutInflater());
                BottomSheetDialog sheetDialog = new BottomSheetDialog(MainActivity.this, R.style.SheetDialog);
                androidx.activity.e.y(binding, sheetDialog, true);
                binding.title.setText(course.getBookModel().getTitle());
                binding.price.setText(course.getBookModel().getPrice());
                binding.discountPrice.setVisibility(View.GONE);
                ((ImageView) binding.discountIcon).setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(MainActivity.this)
                        .load(course.getBookModel().getImage())
                        .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, getTheme()))
                        .into((ImageView) binding.image);

                ((Button) binding.primaryButton).setOnClickListener(new AddonSheetClickListener(this, sheetDialog, course, 1));

                ((Button) binding.secondaryButton).setOnClickListener(new AddonSheetActionListener(this, sheetDialog, course, 1));

                if (!sheetDialog.isShowing())
                    sheetDialog.show();
            }
        } else {
            String installmentAmount = course.getInstallmentAmount();
            // An installment counts only when it is non-empty and neither "-1" nor "0". Then "500"
            // is passed as "EMI - 500", and startPayment detects the prefix.
            boolean hasInstallment = !(AppUtils.isEmptyText(installmentAmount)
                    || StringUtils.areEqual(installmentAmount, "-1")
                    || StringUtils.areEqual(installmentAmount, "0"));
            startPayment(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(),
                    course.getCourseName(),
                     hasInstallment ? "EMI - " + course.getInstallmentAmount() : course.getPrice(),
                    MainActivity.this,
                    0,
                    0, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getCourseThumbnail()));
        }
    }

    @Override
    public void onTextChange(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTextSubmit(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void startPayment(int id, int idInt, String title, String price, Activity ctx, int isStudyMaterial, int isBook, PaymentDetailsModel paymentDetailsModel) {
        // Checks are made in order: interest dialog, cart, payment form, and finally this
        // activity's own payment sheet. The first enabled option runs and returns.
        if (AppConfig.isInterestedPaymentEnabled()) {
            InterestedPaymentDialog paymentDialog = new InterestedPaymentDialog(this);
            InterestedPaymentModel paymentModel = new InterestedPaymentModel();

            paymentModel.setItemName(title);
            paymentModel.setItemId(String.valueOf(id));
            // The item type is always the course key here, whatever idInt was passed.
            paymentModel.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            paymentModel.setAmount(price);
            paymentModel.setStudyMaterialSelected(String.valueOf(isStudyMaterial));
            paymentModel.setBookSelected(String.valueOf(isBook));
            // Up-sell ids are joined into one string and their prices sent as JSON; when the map
            // is empty, both fields are empty strings.
            paymentModel.setUpsellItems(!AppUtils.isEmptyMap(upSellPrices) ? AppUtils.joinKeys(upSellPrices) : "");
            paymentModel.setUpsellPrice(!AppUtils.isEmptyMap(upSellPrices) ? new Gson().toJson(upSellPrices) : "");
            paymentModel.setPricingPlanId(sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            paymentDialog.show(paymentModel);

            return;
        } else if (AppConfig.isCartEnabled()) {
            dashboardViewModel.addToCart(new NewOrderModel(
                    String.valueOf(id),
                    title,
                    paymentDetailsModel.getImage(),
                    "0",
                     price.replace("EMI - ", ""),
                    paymentDetailsModel.getKicker(),
                    paymentDetailsModel.getPriceWithoutGst(),
                    PurchaseType.Course,
                    0,0
            ));
            Toast.makeText(this, "Added to cart",Toast.LENGTH_LONG).show();
            return;
        } else if (AppConfig.isPaymentFormEnabled()) {
            // The payment form receives the order and the price details through the custom payment
            // view model before it starts.
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(id,
                    "0", idInt, price.replace("EMI - ", ""), String.valueOf(isStudyMaterial), String.valueOf(isBook), title));
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
            return;
        }

        // Any earlier coupon is cleared and itemType is taken from idInt before a new sheet is
        // built.
        paymentViewModel.resetDiscountModel();
        this.itemType = idInt;

        // A new sheet and binding replace the previous ones on each call, and onCancel and
        // showDiscount use this newest pair.
        paymentDialog = new BottomSheetDialog(MainActivity.this);
        paymentBinding = PaymentSheetBinding.inflate(getLayoutInflater());
        paymentDialog.setContentView(paymentBinding.root);
        paymentDialog.setCanceledOnTouchOutside(true);

        // The EMI button shows only for prices with the "EMI - " prefix. The pay button's
        // visibility set here is overwritten a few lines below.
        paymentBinding.emiButton.setVisibility(price.contains("EMI - ") ? View.VISIBLE : View.GONE);
        paymentBinding.payButton.setVisibility(View.VISIBLE);


        // The prefix is removed before parsing, so "EMI - 500" is bound as 500.0; any other
        // non-numeric price throws.
        AppUtils.bindPaymentSheet(paymentBinding, paymentDetailsModel, title, Double.parseDouble(price.replace("EMI - ", "")));

        paymentDialog.setOnDismissListener(new SheetDismissListener(this, 3));

        paymentBinding.payButton.setOnClickListener(new PaymentClickListener(this, id, idInt, title, price, ctx, isStudyMaterial, isBook, 2));
        paymentBinding.alternatePayButton.setVisibility(AppUtils.isAlternatePaymentEnabled() ? View.VISIBLE : View.GONE);
        // This setting decides the pay button's final visibility.
        paymentBinding.payButton.setVisibility(AppUtils.isPayButtonHidden() ? View.GONE : View.VISIBLE);

        paymentBinding.alternatePayButton.setOnClickListener(new MainViewClickListener(this, 5));

        paymentBinding.emiButton.setOnClickListener(new InstallmentClickListener
                (this, price, idInt, id, 1));

        // The coupon button appears only when the payment view model has discounts enabled.
        if (paymentViewModel.isDiscountEnabled()) paymentBinding.couponButton.setVisibility(View.VISIBLE);
        else paymentBinding.couponButton.setVisibility(View.GONE);

        paymentBinding.couponButton.setOnClickListener(new MainIconClickListener(this, 5));

        paymentBinding.actionButton.setOnClickListener(new PaymentActionListener
                (this, idInt, id, 4));

        if (!paymentDialog.isShowing()) paymentDialog.show();

    }

    public void showUpSellSheet(CourseModel courseModel) {
        // Lists the course's pricing plans in a sheet. Picking a plan calls onPricingPlanSelected,
        // which closes this sheet and goes on to openCoursePurchase.
        PricingPlansAdapter adapter = new PricingPlansAdapter(courseModel, this);
        upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        androidx.fragment.app.d0_2 binding = androidx.fragment.app.d0_2.m(getLayoutInflater());
        upSellDialog.setContentView(binding.k());
        ((RecyclerView) binding.d).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.d).setAdapter(adapter);
        if (!upSellDialog.isShowing()) upSellDialog.show();
    }
}
