/*
 * Shows the tests of one test series or quiz series as tabs for tests, PDFs, subjective papers
 * and, for purchased series, a Telegram tab, and runs the purchase of a series. onCreate binds the
 * views, reads the intent extras and calls loadTests, which asks TestSeriesViewModel for the
 * series. The activity passes itself to the view models, which report back through the callbacks
 * it implements, such as showTestSeries, showQuizTestSeries and showTestContent; showTestContent
 * builds TestPagerAdapter and shows either one fragment or a tab pager. A purchase sets itemId,
 * seriesId and amount in purchaseTestSeries; the payment callbacks then read them in
 * onPaymentSuccess or onPaymentError, and submitPurchase records the purchase on the server.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import kotlin.NotImplementedError;

import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.PaymentResultListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.listeners.BaseActivity;

import views.ViewFinder;

import app.binding.ActivityNewTestTitleBinding;

import kotlin.collections.CollectionsKt;

import logging.Logger;

import app.fragments.BaseFragment;
import app.fragments.TestPdfFragment;
import app.fragments.TestSubjectiveFragment;
import app.fragments.TestTelegramFragment;
import app.fragments.TestTitleFragment;

import app.billing.ApiVersionStore;

import navigation.FragmentHelper;

import app.view.callback.PaymentListener;
import app.view.callback.QuizTestListener;
import app.view.callback.QuizView;
import app.view.callback.TestSeriesListener;
import app.view.callback.TestTitleView;

import app.network.ApiClient;
import network.ApiService;

import utils.AppUtils;
import utils.FailedDialog;

import ui.ToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view, listener and payment callback interfaces so the view models, the fragments
 * and the payment gateway can all report back to this one screen. The fields below are shared
 * between these callbacks, so the order in which they run matters, for example purchaseTestSeries
 * before onPaymentSuccess.
 */
public final class NewTestTitleActivity extends BaseActivity implements TestTitleView, TestSeriesListener, PaymentResultListener, QuizTestListener, PaymentListener, QuizView {
    public static final int INITIAL_STATE = 0;
    public ActivityNewTestTitleBinding binding;
    public TestPagerAdapter testPagerAdapter;
    public TestSeriesViewModel testSeriesViewModel;
    public String purchaseTitle;
    public FailedDialog failedDialog;
    public SharedPreferences deepLinkSharedPrefs;
    /**
     * Created in onCreate before loadTests runs, so showTestSeries can always write into it. Holds
     * only isPurchased: first the intent value, then the series' paid flag once showTestSeries
     * runs. It becomes the arguments of the fragment shown when there is a single tab.
     */
    public Bundle bundle;
    public String title;
    /**
     * Set only by purchaseTestSeries and read by submitPurchase, onPaymentSuccess and
     * onPaymentError, so it stays 0 until a purchase starts.
     */
    public int itemId;
    public int seriesId;
    // Purchase amount in the smallest currency unit
    public double amount;
    public String subjectId;
    /**
     * Text flag compared with "1" to decide the Telegram tab, and passed on to every tab fragment
     * and to VideoQuizViewModel when a test opens.
     */
    public String isPurchased;
    /**
     * Null or empty lets showTestContent pick tabs from the loaded lists. "pdf" and "subject"
     * force the PDF tab or the subjective tab alone, and any other value forces the tests tab
     * alone.
     */
    public String compulsoryTab;
    /**
     * Stays -1 only when the intent has no extras at all, because the read in onCreate then throws
     * and the exception is swallowed. Bundle.getInt returns 0 when extras exist but lack "testid",
     * so that case takes the id-based branches of loadTests.
     */
    public int testId = -1;
    /** Opened for a quiz series (QuizTestTitleActivity): its tests open as quizzes. */
    public boolean isQuiz;
    public VideoQuizViewModel videoQuizViewModel;

    /**
     * Receives the three loaded lists and decides which tabs exist, then shows either a single
     * fragment or the tab pager. It can run again after every restart, because onRestart calls
     * loadTests.
     */
    @Override
    public final void showTestContent(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList,
            List<TestSubjectiveModel> testSubjectiveModelList) {
        // Each call builds a fresh adapter with four empty title slots, so tabs from an earlier
        // load never carry over.
        testPagerAdapter = new TestPagerAdapter(getSupportFragmentManager(), isPurchased, subjectId);
        String tab = compulsoryTab;
        // With no forced tab, a slot is filled only when its list has items. For example, 5 tests,
        // 0 PDFs and 2 subjective papers fill slots 0 and 2.
        if (tab == null || tab.length() == 0) {
            if (!AppUtils.isListEmpty(testTitleModelList)) {
                testPagerAdapter.titles.set(0, AppUtils.getString(R.string.test_title_title));
            }
            if (!AppUtils.isListEmpty(testPdfModelList)) {
                testPagerAdapter.titles.set(1, AppUtils.getString(R.string.test_pdf_title));
            }
            if (!AppUtils.isListEmpty(testSubjectiveModelList)) {
                testPagerAdapter.titles.set(2, AppUtils.getString(R.string.test_subjective_title));
            }
            // The Telegram tab ignores the lists; it needs the app config to be loaded, its flag
            // to be "1" and isPurchased to be exactly "1".
            if (AppConfig.isConfigured()
                    && "1".equals(AppConfig.getConfig().getTest().getTELEGRAM_IN_TEST_TITLE())
                    && "1".equals(isPurchased)) {
                testPagerAdapter.titles.set(3, AppUtils.getString(R.string.test_telegram_title));
            }
        } else if (Intrinsics.areEqual(compulsoryTab, "pdf")) {
            testPagerAdapter.titles.set(1, AppUtils.getString(R.string.test_pdf_title));
        } else if (Intrinsics.areEqual(compulsoryTab, "subject")) {
            testPagerAdapter.titles.set(2, AppUtils.getString(R.string.test_subjective_title));
        } else {
            testPagerAdapter.titles.set(0, AppUtils.getString(R.string.test_title_title));
        }
        // Keep only the tabs that were filled in
        ArrayList<String> arrayList = new ArrayList<>();
        // Drops the empty slots, so positions shift to match the visible tabs. For example,
        // ["Tests", "", "Subjective", ""] becomes ["Tests", "Subjective"]. createFragment matches
        // on title text rather than position, which keeps this shift harmless.
        for (String tabTitle : testPagerAdapter.titles) {
            if (tabTitle.length() > 0) {
                arrayList.add(tabTitle);
            }
        }
        testPagerAdapter.titles.clear();
        testPagerAdapter.titles.addAll(arrayList);
        // One tab shows its fragment directly in the container with no tab strip. Zero tabs, for
        // example all lists empty and no Telegram tab, fall to the else branch, which shows an
        // empty pager and keeps the no-data layout hidden.
        if (testPagerAdapter.getCount() == 1) {
            ((TabLayout) binding.tabLayout).setVisibility(View.GONE);
            ((ViewPager) binding.tabViewPager).setVisibility(View.GONE);
            ((RelativeLayout) binding.noDataLayout).setVisibility(View.GONE);
            ((FrameLayout) binding.fragmentContainer).setVisibility(View.VISIBLE);
            Fragment createFragment = testPagerAdapter.createFragment(0);
            // Replaces the arguments createFragment set with the activity bundle, which carries
            // isPurchased but no subjectId. The fragment still gets subjectId through the field
            // createFragment assigned.
            createFragment.setArguments(bundle);
            FragmentHelper.replaceFragment(this, ((FrameLayout) binding.fragmentContainer).getId(), createFragment,
                    createFragment.getClass().getSimpleName());
        } else {
            ((ViewPager) binding.tabViewPager).setVisibility(View.VISIBLE);
            ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.noDataLayout).setVisibility(View.GONE);
            ((FrameLayout) binding.fragmentContainer).setVisibility(View.GONE);
            ((ViewPager) binding.tabViewPager).setAdapter(testPagerAdapter);
            // Keeps every other page alive, so switching tabs does not rebuild them. For example,
            // 3 tabs give a limit of 2, 2 tabs give 1, and 0 tabs fall back to 1.
            int count = testPagerAdapter.getCount() > 1 ? testPagerAdapter.getCount() - 1 : 1;
            // TabLayout mode 1 is fixed and mode 0 is scrollable, so up to three tabs share the
            // width and four tabs scroll.
            if (testPagerAdapter.getCount() <= 3) {
                ((TabLayout) binding.tabLayout).setTabMode(1);
            } else {
                ((TabLayout) binding.tabLayout).setTabMode(0);
            }
            ((ViewPager) binding.tabViewPager).setOffscreenPageLimit(count);
            ((ViewPager) binding.tabViewPager).clearOnPageChangeListeners();
            ((TabLayout) binding.tabLayout).clearOnTabSelectedListeners();
            ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.tabViewPager);
            ((ViewPager) binding.tabViewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
            ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.tabViewPager));
        }
    }

    /**
     * Hides both the pager and the single-fragment container, because an earlier showTestContent
     * may have made either one visible.
     */
    @Override
    public final void showNoData() {
        ((TabLayout) binding.tabLayout).setVisibility(View.GONE);
        ((ViewPager) binding.tabViewPager).setVisibility(View.GONE);
        ((FrameLayout) binding.fragmentContainer).setVisibility(View.GONE);
        ((RelativeLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
    }

    /**
     * Maps the view model's progress flag onto the shared please-wait dialog from BaseActivity.
     */
    @Override
    public final void setTestProgress(boolean z10) {
        if (z10) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    /**
     * Records a completed payment on the server. It is called from onPaymentSuccess with the
     * gateway's payment id and uses the itemId, seriesId and amount that purchaseTestSeries
     * stored.
     */
    public final void submitPurchase(String paymentId) {
        showPleaseWaitDialog();
        Logger.debug("Purchase Amount : " + amount);
        ApiService apiService = ApiClient.getInstance(this).getApiService();
        String userId = loginManager.getUserId();
        // The user id must be numeric text, or Integer.parseInt throws before the request is sent.
        // The amount is sent as double text in subunits: a price of "499" is stored as 49900.0 and
        // sent as "49900.0".
        apiService.insertPurchase(Integer.parseInt(userId), itemId, paymentId, seriesId, String.valueOf(amount), "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Logger.debug("onFailure : onPaymentSuccess");
                        // Retry the purchase update
                        NewTestTitleActivity.this.submitPurchase(paymentId);
                        // Clears the deep-link flag in IS_DEEP_LINK preferences on failure as
                        // well.
                        SharedPreferences preferences = NewTestTitleActivity.this.deepLinkSharedPrefs;
                        if (Intrinsics.areEqual("true", preferences.getString("isdeeplink", "false"))) {
                            preferences.edit().putString("isdeeplink", "false").apply();
                        }
                    }

                    @Override
                    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        NewTestTitleActivity.this.dismissPleaseWaitDialog();
                        // On success, the purchase model saved in onPaymentSuccess is reset and
                        // the stored paid-series API version is reset. The user then sees a
                        // success toast, the app's data is refreshed and the deep-link flag is
                        // cleared before the screen closes.
                        if (response.isSuccessful()) {
                            NewTestTitleActivity.this.testSeriesViewModel.resetPurchaseModel();
                            new ApiVersionStore(NewTestTitleActivity.this).resetVersion("PAID_TEST_SERIES_API_VERSION");
                            AppCompatActivity context = NewTestTitleActivity.this;
                            Toast.makeText(context,
                                    context.getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG)
                                    .show();
                            BaseActivity activity = NewTestTitleActivity.this;
                            activity.refreshData(AppUtils.getRefreshData(activity));
                            SharedPreferences preferences = NewTestTitleActivity.this.deepLinkSharedPrefs;
                            if (Intrinsics.areEqual("true", preferences.getString("isdeeplink", "false"))) {
                                preferences.edit().putString("isdeeplink", "false").apply();
                            }
                            // Closes this screen, so the user goes back to the screen that opened
                            // it rather than to the stale, unpurchased test list.
                            NewTestTitleActivity.this.finish();
                        } else {
                            // A non-2xx response counts as a payment failure with the reason
                            // "Purchase Table not Updated", even though the gateway already took
                            // the payment.
                            NewTestTitleActivity activity = NewTestTitleActivity.this;
                            activity.handlePaymentFailure("Purchase Table not Updated", activity.seriesId, activity.itemId, true);
                        }
                    }
                });
    }

    /**
     * Stores the series' paid flag in the fragment bundle and the heading, then loads the tests.
     * With no test id it uses the series model and the subject filter; otherwise it loads quiz
     * titles by id.
     */
    @Override
    public final void showTestSeries(TestSeriesModel testSeriesModel) {
        bundle.putString("isPurchased", testSeriesModel.isPaid());
        binding.testSeriesHeading.setText(testSeriesModel.getTitle());
        int id = testId;
        int subject = -1;
        if (id == -1) {
            String str = subjectId;
            if (str != null) {
                // subjectId must be numeric text here, or Integer.parseInt throws. When it is
                // null, the filter stays -1.
                subject = Integer.parseInt(str);
            }
            testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, subject);
        } else {
            String str2 = subjectId;
            // The quiz call takes the subject as text, so a missing subject becomes the string
            // "-1" rather than the int -1.
            testSeriesViewModel.fetchQuizTestTitles(this, String.valueOf(id), str2 == null ? "-1" : str2);
        }
    }

    /**
     * Builds the view binding by hand, sets up the toolbar and the view models, reads the intent,
     * then starts loading. loadTests needs the bundle and the view models to exist first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the window secure, which blocks screenshots and screen recording, when that
        // external flag is set.
        if (com.paytm.pgsdk.e.c) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_new_test_title, null, false);
        int id = R.id.fragment_container;
        // Each lookup first stores its view id in id, so if any required view is missing, the
        // exception after the nested checks names the view that failed.
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.fragment_container);
        if (frameLayout != null) {
            id = R.id.no_data_image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.no_data_image);
            if (imageView != null) {
                id = R.id.no_data_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.no_data_layout);
                if (relativeLayout != null) {
                    id = R.id.no_data_text;
                    TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.no_data_text);
                    if (textView != null) {
                        id = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tab_layout);
                        if (tabLayout != null) {
                            id = R.id.tab_view_pager;
                            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate, R.id.tab_view_pager);
                            if (viewPager != null) {
                                id = R.id.test_series_heading;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.test_series_heading);
                                if (textView2 != null) {
                                    id = R.id.toolbar;
                                    View toolbarView = ViewFinder.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbarView != null) {
                                        // Runs only when all eight required views were found. The
                                        // toolbar view is wrapped in its own ToolbarBinding.
                                        binding = new ActivityNewTestTitleBinding((LinearLayout) inflate, frameLayout, imageView,
                                                relativeLayout, textView, tabLayout, viewPager, textView2,
                                                ToolbarBinding.bind(toolbarView));
                                        setContentView(binding.getRoot());
                                        setSupportActionBar((Toolbar) binding.toolbarBinding.toolbar);
                                        // The title is blanked because the series name goes in
                                        // testSeriesHeading instead. The home button gets a custom
                                        // back icon, and onOptionsItemSelected turns a tap on it
                                        // into a back press.
                                        if (getSupportActionBar() != null) {
                                            ActionBar supportActionBar = getSupportActionBar();
                                            supportActionBar.setTitle("");
                                            ActionBar supportActionBar2 = getSupportActionBar();
                                            supportActionBar2.setDisplayHomeAsUpEnabled(true);
                                            ActionBar supportActionBar3 = getSupportActionBar();
                                            supportActionBar3.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                                            ActionBar supportActionBar4 = getSupportActionBar();
                                            supportActionBar4.setDisplayShowHomeEnabled(true);
                                        } else {
                                            Logger.debug("TOOLBAR NULL");
                                        }
                                        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
                                        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
                                        // A missing "title" extra becomes the four-letter text
                                        // "null" through String.valueOf, not a Java null.
                                        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
                                        title = String.valueOf(getIntent().getStringExtra("title"));
                                        // getExtras returns null when the intent has no extras,
                                        // and the exception is silently swallowed. In that case
                                        // testId stays -1, subjectId, isPurchased and
                                        // compulsoryTab stay null, and TEST_SERIES_ID is not
                                        // written. deepLinkSharedPrefs is assigned first so it is
                                        // set even then.
                                        try {
                                            deepLinkSharedPrefs = getSharedPreferences("IS_DEEP_LINK", 0);
                                            Bundle extras = getIntent().getExtras();
                                            testId = extras.getInt("testid");
                                            Bundle extras2 = getIntent().getExtras();
                                            subjectId = extras2.getString("subjectId");
                                            // Saves the test id, which may be 0 when the extra is
                                            // absent, into the shared preferences from
                                            // BaseActivity under TEST_SERIES_ID.
                                            sharedpreferences.edit().putInt("TEST_SERIES_ID", testId).apply();
                                            Bundle extras3 = getIntent().getExtras();
                                            isPurchased = extras3.getString("isPurchased");
                                            Bundle extras4 = getIntent().getExtras();
                                            compulsoryTab = extras4.getString("compulsoryTab");
                                        } catch (Exception unused) {
                                        }
                                        binding.testSeriesHeading.setText(AppUtils.isBlank(title) ? "Test Series" : title);
                                        // The bundle is created here, before loadTests, because
                                        // showTestSeries and showTestContent write into it and
                                        // read from it.
                                        this.bundle = new Bundle();
                                        this.bundle.putString("isPurchased", isPurchased);
                                        loadTests();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Loads the series and its tests: the selected series, the quiz series or the series of the given id. */
    private void loadTests() {
        if (testId == -1) {
            testSeriesViewModel.getSelectedTestSeries(this);
        } else if (isQuiz) {
            // The quiz path needs no fetch: it reads the quiz series already selected in the view
            // model and goes straight on to its titles.
            showQuizTestSeries(testSeriesViewModel.getSelectedQuizTestSeries());
        } else {
            testSeriesViewModel.fetchTestSeriesById(this, testId, this);
        }
    }

    /** Back from a test: the tests are loaded again, so that a finished one shows as finished. */
    @Override
    public final void onRestart() {
        super.onRestart();
        loadTests();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissPleaseWaitDialog();
    }

    /**
     * Returns true for every item, so all menu selections count as handled, and only the home
     * button acts.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * onPause, onStop and onDestroy all dismiss the please-wait dialog, so it is not left showing
     * once the screen is no longer in front.
     */
    @Override
    public final void onPause() {
        super.onPause();
        dismissPleaseWaitDialog();
    }

    /**
     * Shows the failure toast and reports the gateway error with the ids stored by
     * purchaseTestSeries.
     */
    @Override
    public void onPaymentError(int code, String response) {
        Logger.debug("onPaymentError :" + response);
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        handlePaymentFailure("Payment Gateway Error", seriesId, itemId, true);
    }

    /**
     * Saves the purchase in the view model before the server call. That record is reset only after
     * submitPurchase gets a successful response, so a purchase that failed to record stays
     * available.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        Logger.debug("onPaymentSuccess");
        String userId = loginManager.getUserId();
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userId), itemId, paymentId, seriesId,
                String.valueOf(amount));
        testSeriesViewModel.savePurchaseModel(purchaseModel);
        submitPurchase(paymentId);
        afterPaymentSuccess();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissPleaseWaitDialog();
    }

    @Override
    public final void showPaymentFailedDialog() {
        failedDialog = new FailedDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> failedDialog.show(), 200L);
    }

    /**
     * Starts a purchase and stores the ids and the price that the later payment callbacks read.
     * desc becomes part of the payment title.
     */
    @Override
    public final void purchaseTestSeries(int itemId, int seriesId, String desc, String amount) {
        this.itemId = itemId;
        this.seriesId = seriesId;
        purchaseTitle = "Buying a Test Series : " + desc;
        // The price text is scaled to subunits and kept in amount. For example, "499" gives
        // 49900.0 and "10.5" gives 1050.0; text that is not a number makes Double.parseDouble
        // throw.
        double amountInSubunits = this.amount = Double.parseDouble(amount) * 100;
        startPayment(this, itemId, seriesId, purchaseTitle, amountInSubunits, 0, 0);
    }

    @Override
    public final void onQuizListLoaded(List<? extends QuizTestSeriesDataModel> list) {
    }

    @Override
    public final void showSubjective(TestSubjectiveModel testSubjectiveModel) {
    }

    /**
     * Reports every test as unlocked.
     */
    @Override
    public final boolean isTestLocked(TestTitleModel modelTestTitle) {
        return false;
    }

    @Override
    public final void onQuizResult(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    /**
     * Forwards the payment request to the view model unchanged, with a trailing 0.
     */
    @Override
    public final void requestPayment(int i10, int i11, String str, String str2) {
        testSeriesViewModel.callPaymentApi(this, i10, i11, str, str2, 0);
    }

    @Override
    public final void onMessage(String str) {
    }

    @Override
    public final void updateTestBookmark(TestTitleModel modelTestTitle, boolean z10) {
    }

    /**
     * Shows the quiz series title and loads its test titles by the series id, using the subject
     * filter or "-1" when there is none.
     */
    @Override
    public final void showQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        binding.testSeriesHeading.setText(quizTestSeriesDataModel.getTitle());
        testSeriesViewModel.fetchQuizTestTitles(this, quizTestSeriesDataModel.getId(), subjectId == null ? "-1" : subjectId);
    }

    /**
     * Hands the tapped test to VideoQuizViewModel with isWeb false, along with the series'
     * purchase flag.
     */
    @Override
    public final void onTestOpen(TestTitleModel modelTestTitle) {
        videoQuizViewModel.setTestTitleClick(this, modelTestTitle, isPurchased, false);
    }

    /** The test opens in the mode the view model chose (a new attempt, its resumption or its result). */
    @Override
    public final void onQuizTestStart(TestTitleModel modelTestTitle) {
        // Stores the chosen test in testSeriesViewModel before TestActivity starts. isQuiz is
        // passed so the test opens in quiz mode.
        testSeriesViewModel.setSelectedTestTitle(modelTestTitle);
        startActivity(new Intent(this, TestActivity.class).putExtra("isQuizTestSeries", isQuiz));
    }

    @Override
    public final void setQuizTestLocked(TestTitleModel modelTestTitle, boolean isWeb) {
        // Same as onTestOpen, except that the caller's isWeb value is passed through.
        videoQuizViewModel.setTestTitleClick(this, modelTestTitle, isPurchased, isWeb);
    }

    /** The server refused another attempt: the result of the last one opens. */
    @Override
    public final void setQuizTestState(TestTitleModel modelTestTitle, boolean isWeb) {
        Toast.makeText(this, getResources().getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
        videoQuizViewModel.getTestAttempt(this, modelTestTitle, isWeb);
    }

    /**
     * Uses the same please-wait dialog as setTestProgress, so the quiz loader and the test loader
     * cannot show at the same time.
     */
    @Override
    public final void setQuizLoading(boolean isLoading) {
        if (isLoading) {
            showLoader();
        } else {
            hideLoader();
        }
    }

    @Override
    public final void showQuizTitle(QuizTitleModel quizTitleModel) {
    }

    @Override
    public final void onTestSeriesListLoaded(List<? extends TestSeriesModel> list) {
    }

    /**
     * Passes the amount text through unchanged, unlike purchaseTestSeries, which scales the amount
     * by 100.
     */
    @Override
    public final void generateChecksum(int itemId, String amount) {
        checksumHelper.generateChecksum(this, this, amount, itemId, 3, 0, 0, 0);
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
    }

    @Override
    public final void showLoader() {
        showPleaseWaitDialog();
    }

    @Override
    public final void hideLoader() {
        dismissPleaseWaitDialog();
    }

    @Override
    public final TestPaperModel getTestPaper(TestTitleModel modelTestTitle) {
        throw new NotImplementedError();
    }

    @Override
    public final void onTestDownload(TestTitleModel modelTestTitle) {
    }

    @Override
    public final void showTestIndex(int i10) {
    }

    @Override
    public final void updateTestStatus(TestTitleModel modelTestTitle, boolean z10) {
    }

    @Override
    public final void showEmptyState() {
    }

    /**
     * Holds the visible tab titles and builds a new fragment for a title on demand. Each fragment
     * receives the series' purchase flag and subject filter.
     */
    public static final class TestPagerAdapter extends FragmentStatePagerAdapter {
        public final String isPurchased;
        public final String subjectId;
        /**
         * Starts with four slots in a fixed order: tests, PDFs, subjective, Telegram.
         * showTestContent fills some slots and then removes the empty ones.
         */
        public final ArrayList<String> titles;

        public TestPagerAdapter(FragmentManager fragmentManager, String isPurchased, String subjectId) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page in view
            // reaches the resumed state.
            super(fragmentManager, 1);
            this.isPurchased = isPurchased;
            this.subjectId = subjectId;
            // One slot per tab; empty slots are dropped later
            this.titles = CollectionsKt.arrayListOf(new String[]{"", "", "", ""});
        }

        /**
         * Chooses the fragment type from the title text at the given position, so it stays correct
         * after showTestContent compacts the list. It sets isPurchased and subjectId both as
         * fields and as arguments.
         */
        public final Fragment createFragment(int position) {
            String title = this.titles.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("isPurchased", this.isPurchased);
            bundle.putString("subjectId", this.subjectId);
            BaseFragment fragment;
            if (Intrinsics.areEqual(title, AppUtils.getString(R.string.test_title_title))) {
                new TestTitleFragment();
                String isPurchased2 = this.isPurchased;
                String subjectId2 = this.subjectId;
                TestTitleFragment testTitleFragment = new TestTitleFragment();
                fragment = testTitleFragment;
                testTitleFragment.isPurchased = isPurchased2;
                testTitleFragment.subjectId = subjectId2;
                fragment.setArguments(bundle);
            } else if (Intrinsics.areEqual(title, AppUtils.getString(R.string.test_pdf_title))) {
                new TestPdfFragment();
                String isPurchased3 = this.isPurchased;
                String subjectId3 = this.subjectId;
                // Decided when the fragment is created, so it reflects the number of tabs at that
                // moment. It is true only in the single-fragment path of showTestContent.
                boolean singleTab = getCount() == 1;
                TestPdfFragment testPdfFragment = new TestPdfFragment();
                fragment = testPdfFragment;
                testPdfFragment.isPurchased = isPurchased3;
                testPdfFragment.subjectId = subjectId3;
                testPdfFragment.singleTab = singleTab;
                fragment.setArguments(bundle);
            } else if (Intrinsics.areEqual(title, AppUtils.getString(R.string.test_subjective_title))) {
                new TestSubjectiveFragment();
                String isPurchased4 = this.isPurchased;
                String subjectId4 = this.subjectId;
                boolean singleTab = getCount() == 1;
                TestSubjectiveFragment testSubjectiveFragment = new TestSubjectiveFragment();
                fragment = testSubjectiveFragment;
                testSubjectiveFragment.isPurchased = isPurchased4;
                testSubjectiveFragment.subjectId = subjectId4;
                testSubjectiveFragment.singleTab = singleTab;
                fragment.setArguments(bundle);
            } else if (Intrinsics.areEqual(title, AppUtils.getString(R.string.test_telegram_title))) {
                // The Telegram fragment gets only the arguments bundle, with no fields set.
                fragment = new TestTelegramFragment();
                fragment.setArguments(bundle);
            } else {
                new TestTitleFragment();
                String isPurchased5 = this.isPurchased;
                String subjectId5 = this.subjectId;
                TestTitleFragment testTitleFragment = new TestTitleFragment();
                fragment = testTitleFragment;
                testTitleFragment.isPurchased = isPurchased5;
                testTitleFragment.subjectId = subjectId5;
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public final int getCount() {
            return this.titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            return createFragment(position);
        }
    }
}
