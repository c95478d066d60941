/*
 * Runs one test or quiz attempt on a single screen, from loading through timed answering to
 * submission. On create it wires the views, then uses the view model's test mode: mode 3 fetches a
 * result, mode 2 resumes the stored sections, and any other mode shows terms before loading. Once
 * sections arrive, populateTestPaper builds the section and part tabs, sizes the countdown from
 * the paper's time string and asks for the first question, which comes back through showQuestion
 * and is drawn by renderQuestion. Two CountDownTimers share state: testTimer writes millisLeft and
 * timerRunning, and the per-question timer counts seconds only while timerRunning is true. Every
 * navigation handler cancels the question timer and flushes questionTimeConsumed to the view model
 * before it moves. When testTimer ends, the screen either advances a section or calls submitTest,
 * and a returned paper is stored in shared preferences before TestResultActivity opens.
 */
package com.tornevo.core.activity;

import timber.log.Timber;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.DataSetObservable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.DoubtsFragment;
import adapters.SubmitSummaryAdapter;
import adapters.XAxisLabelFormatter;

import binding.TestSubmitLayoutBinding;

import app.view.callback.BaseMarkerView;
import app.view.callback.MutedView;
import app.view.callback.TestPaperView;

import com.google.gson.Gson;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.officers_academy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import config.ConfigHelper;

import app.fragments.TestTermsFragment;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.BaseActivity;
import listeners.DialogDismissListener;
import listeners.DismissListener;
import listeners.LanguageSelectListener;
import listeners.OfflineCenterFragment;
import listeners.PartTabListener;
import listeners.QuestionMathLongClickListener;
import listeners.QuestionWebLongClickListener;
import listeners.ShowLoadingRunnable;
import listeners.SubmitConfirmListener;
import listeners.TestActionListener;
import listeners.TestTabListener;
import listeners.ViewToggleListener;

import utils.AppUtils;

/**
 * Acts as the callback target for the view model and for the helper listener classes, which are
 * handed this activity and call its public methods such as populateTestPaper, showQuestion,
 * showTestPaper, reload and setReviewState.
 */
public class TestActivity extends BaseActivity implements MutedView, BaseMarkerView, TestPaperView, listeners.TestTermsListener, app.view.callback.TestActionListener {
    /**
     * Set true on every tick of testTimer and false in its onFinish; while false the question
     * timer does not count, and the navigation buttons restart testTimer with a "Resumed" toast.
     */
    public boolean timerRunning;
    /**
     * At most one instance is live, because startTestTimer cancels the previous one before it
     * creates a new timer from millisLeft.
     */
    public CountDownTimer testTimer;
    /**
     * Recreated on each showQuestion, so it always belongs to currentQuestion; it is cancelled
     * before any move so that its count stops before being flushed.
     */
    public CountDownTimer questionTimer;
    public ImageView pauseImage;
    public TestSubmitLayoutBinding submitBinding;
    /**
     * Rebuilt on each submit click when the extra summary is enabled, with one
     * TestSubmitDetailsModel per test section, and handed to the summary adapter.
     */
    public ArrayList submitDetails;
    public ImageView navImage;
    public TabLayout sectionTabs;
    public TabLayout partTabs;
    public ProgressDialog loadingDialog;
    public RelativeLayout testLayout;
    public RelativeLayout navLayout;
    public RelativeLayout noConnectionLayout;
    public RelativeLayout progressLayout;
    /**
     * Filled in populateTestPaper; index i matches section tab i, and several methods read the
     * selected tab position to index this list.
     */
    public List<TestSectionServerModel> sections;
    public Button saveAndNextButton;
    public Button submitButton;
    public TestViewModel testViewModel;
    public Button retryButton;
    public Button submitSectionButton;
    public Button centerSubmitSectionButton;
    public Button centerSubmitTestButton;
    /**
     * Holds this activity, set in onCreate, so that lambdas and anonymous classes can pass it as a
     * context or callback.
     */
    public TestActivity activity;
    /**
     * A copy of the view model's test sections, refreshed when the nav drawer opens and at the end
     * of populateTestPaper; moveToNextSection indexes it by tab position.
     */
    public List<TestSectionModel> testSections;
    public TextView timerText;
    public LinearLayout shadeLayout;
    public boolean isQuiz;
    public EditText answerEditText;
    /**
     * Set by showQuestion and null before the first question arrives; handlers that check it skip
     * the time flush until then.
     */
    public TestQuestionModel currentQuestion;
    public RecyclerView optionRecyclerView;
    /**
     * renderQuestion sets its options, translatedOptions and question fields directly and then
     * calls notifyDataSetChanged.
     */
    public XAxisLabelFormatter optionAdapter;
    public FrameLayout fragmentContainer;
    public TextView titleText;
    public TextView clearResponseText;
    public TextView markAndNextText;
    public ImageView nextImage;
    public ImageView previousImage;
    public ImageView translateImage;
    public ProgressDialog progressDialog;
    public CircularProgressBar progressBar;
    public TextView markedForReviewText;
    public ImageView markedForReviewIcon;
    public TestResultViewModel testResultViewModel;
    public Dialog termsDialog;
    public TestPaperModel testPaper;
    public boolean isDeepLink;
    public TextView questionNumberText;
    public TextView positiveMarksView;
    public TextView negativeMarksView;
    public TextView questionTimerText;
    public ImageView questionImage1;
    public ImageView questionImage2;
    public ImageView questionImage3;
    public ImageView reportImage;
    public AdvancedWebView questionWebView;
    public MathView questionMathView;
    public LinearLayout showQuestionLayout;
    public TextWatcher answerTextWatcher;

    /**
     * Length of the current countdown in minutes, not milliseconds; for example 45 gives
     * millisLeft = 45 * 60 * 1000 = 2,700,000.
     */
    public long timerLength;
    /**
     * Remaining milliseconds of testTimer, written on every tick and used as the start value each
     * time startTestTimer rebuilds the timer, so a restart continues where the count stopped.
     */
    public long millisLeft = 0L;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Passed to each nav adapter; the grid tab sets it to 0, and the list tab is handled by
     * ViewToggleListener.
     */
    public int navViewMode = 0;
    /**
     * Seconds spent on currentQuestion, seeded from the question model in showQuestion and raised
     * by one on each running tick of questionTimer.
     */
    public int questionTimeConsumed = 0;

    public boolean firstLoad = true;

    /**
     * Decides whether showQuestion and the translate button render the view model's translated
     * question or the original one.
     */
    public boolean showTranslation = false;
    /** The same choice as showTranslation, under the name the language dialog's start button reads. */
    public boolean isTranslated = false;
    /** The "read more" bar under a long question (show_question), under the name its click listener reads. */
    public LinearLayout readMoreLayout;

    /**
     * Text of the reason last tapped in the report dialog, sent with the report.
     */
    public String reportReason = "";
    /**
     * Stays true only while every section read so far has a part title; the first section without
     * one turns it false for good and hides the part tab row.
     */
    public boolean hasPartTitles = true;
    /**
     * Maps each part title to the index of its first section; for section part titles A, A, B it
     * holds A→0 and B→2.
     */
    public HashMap<String, Integer> partPositions = new HashMap<>();
    /**
     * Distinct part titles in first-seen order; for A, A, B it holds [A, B], one part tab each.
     */
    public ArrayList<String> partTitles = new ArrayList<>();

    @Override
    public final void onBackPressed() {
        // A screen opened from a deep link has no task of the app behind it, so it clears the task
        // and starts the splash screen instead of returning.
        if (isDeepLink) {
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            // The first back press only closes an open nav drawer and its shade; the test stays as
            // it is.
            if (navLayout.getVisibility() == View.VISIBLE) {
                navLayout.setVisibility(View.GONE);
                shadeLayout.setVisibility(View.GONE);
            } else {
                // The timer is cancelled before the attempt is saved, so no later tick changes
                // millisLeft after the view model records the attempt.
                if (testTimer != null) {
                    testTimer.cancel();
                    testViewModel.updateTestAttempt(activity);
                }

                // A back stack entry, such as a terms fragment, is popped before the activity
                // itself is finished.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Used by fetchResult for the report progress; dismissLoadingDialog closes only this
        // dialog and leaves loadingDialog alone.
        progressDialog = new ProgressDialog(this);
        // Both view models are scoped to this activity through ViewModelProvider, so they survive
        // configuration changes along with the state they hold.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);

        // Disable Screen Shot...
        if (com.paytm.pgsdk.e.c && (testViewModel.getTestMode() != 3 || testViewModel.getTestMode() == 3)) {
            // FLAG_SECURE stops screenshots and screen recording of this window; the else branch
            // removes it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_test);

        activity = this;

        timerText = findViewById(R.id.test_timer);
        sectionTabs = findViewById(R.id.test_tabs);
        partTabs = findViewById(R.id.part_tabs);
        testLayout = findViewById(R.id.test_activity_layout);
        // The test body stays hidden until populateTestPaper makes it visible once the sections
        // are loaded.
        testLayout.setVisibility(View.GONE);

        shadeLayout = findViewById(R.id.test_shade);
        shadeLayout.setVisibility(View.GONE);
        noConnectionLayout = findViewById(R.id.test_no_connection_layout);
        progressLayout = findViewById(R.id.test_progress_layout);
        noConnectionLayout.setVisibility(View.GONE);
        retryButton = findViewById(R.id.testNoInternetRetry);
        clearResponseText = findViewById(R.id.clearResponse);
        centerSubmitSectionButton = findViewById(R.id.center_submit_section);
        centerSubmitTestButton = findViewById(R.id.center_submit_test);
        markAndNextText = findViewById(R.id.markAndNext);
        translateImage = findViewById(R.id.translate);
        nextImage = findViewById(R.id.next);
        previousImage = findViewById(R.id.previous);
        navImage = findViewById(R.id.test_nav_image);
        navLayout = findViewById(R.id.test_activity_nav);
        fragmentContainer = findViewById(R.id.test_fragment_container);
        navLayout.setVisibility(View.GONE);
        optionRecyclerView = findViewById(R.id.test_option_list);
        titleText = findViewById(R.id.test_title);
        progressBar = findViewById(R.id.test_progress);
        submitButton = findViewById(R.id.test_submit_btn);
        submitSectionButton = findViewById(R.id.test_submit_section);
        pauseImage = findViewById(R.id.test_pause_image);
        pauseImage.setImageResource(R.drawable.ic_pause);
        saveAndNextButton = findViewById(R.id.saveAndNext);
        markedForReviewText = findViewById(R.id.marked_for_review);
        markedForReviewIcon = findViewById(R.id.marked_for_review_icon);
        answerEditText = findViewById(R.id.et_answer);
        showQuestionLayout = findViewById(R.id.show_question);
        // Both fields point to the same view, so hiding either one hides the read-more bar.
        readMoreLayout = showQuestionLayout;

        // A failed extra read falls back to a normal, non-deep-link launch.
        try {
            isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            isDeepLink = false;
        }

        // Only the exact string "1" shows the progress layout; the hide-duration setting at the
        // end of onCreate can still hide it afterwards.
        if ("1".equals(testViewModel.getSelectedTestTitle().getShowPause())) {
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            progressLayout.setVisibility(View.GONE);
        }

        // Changes only wording here, such as dialog messages, toasts and the submit button text.
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);

        progressBar.setOnClickListener(new TestActionListener(this, 0));

        // Repeats the startup branch from the end of onCreate once the device is online again;
        // while offline a tap does nothing and the no-connection layout stays visible.
        retryButton.setOnClickListener(v -> {
            if (AppUtils.isOnline(activity)) {
                noConnectionLayout.setVisibility(View.GONE);
                if (testViewModel.getTestMode() == 3) {
                    Timber.d("RESULT");
                    fetchResult();
                } else if (testViewModel.getTestMode() == 2) {
                    Timber.d("RESUME");
                    loadingDialog = new ProgressDialog(activity);
                    if (isQuiz) {
                        loadingDialog.setMessage("Loading Quiz...");
                    } else {
                        loadingDialog.setMessage("Loading Test...");
                    }
                    loadingDialog.setTitle("Please wait");
                    loadingDialog.show();
                    testLayout.setVisibility(View.VISIBLE);
                    fragmentContainer.setVisibility(View.GONE);
                    testViewModel.fetchTestSectionResume(activity);
                } else {
                    Timber.d("START");
                    showTermsOrStart();
                }
            }
        });

        if (isQuiz) {
            submitButton.setText(getResources().getString(R.string.submit_quiz));
        } else {
            submitButton.setText(getResources().getString(R.string.submit_test));
        }

        // Takes one of two paths: when a configuration exists and its extra-summary value is "1",
        // a bottom-sheet summary appears; otherwise a plain yes/no dialog does.
        submitButton.setOnClickListener(v -> {
            if (ConfigHelper.hasConfiguration() ? Intrinsics.areEqual("1", ConfigHelper.getConfiguration().getTest().getSHOW_EXTRA_SUMMARY()) : false) {
                submitDetails = new ArrayList<>();

                if (testViewModel.getTestSections() != null) {
                    for (TestSectionModel sectionModel : testViewModel.getTestSections()) {
                        // Each row has the section title, its question count, and the counts of
                        // questions in states 2, 3 and 1, in that order; state 3 is the one the
                        // mark-for-review handlers set.
                        submitDetails.add(new TestSubmitDetailsModel(sectionModel.getSectionTitle(), sectionModel.getTestQuestionModelArrayList().size(), countQuestionsWithState(sectionModel.getTestQuestionModelArrayList(), 2), countQuestionsWithState(sectionModel.getTestQuestionModelArrayList(), 3), countQuestionsWithState(sectionModel.getTestQuestionModelArrayList(), 1)));
                    }
                }

                BottomSheetDialog dialog = new BottomSheetDialog(this);
                View root = getLayoutInflater().inflate(R.layout.test_submit_layout, null, false);

                // Look up the views in layout order, remembering the first one that is missing
                int missingId = R.id.bottom_layout;
                LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.bottom_layout);
                ImageView close = null;
                View divider = null;
                LinearLayout headerLayout = null;
                TextView heading = null;
                TextView no = null;
                RecyclerView recycler = null;
                TextView yes = null;
                if (bottomLayout != null) {
                    missingId = R.id.close;
                    close = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
                }
                if (close != null) {
                    missingId = R.id.divider;
                    divider = ViewBindings.findChildViewById(root, R.id.divider);
                }
                if (divider != null) {
                    missingId = R.id.header_layout;
                    headerLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.header_layout);
                }
                if (headerLayout != null) {
                    missingId = R.id.heading;
                    heading = (TextView) ViewBindings.findChildViewById(root, R.id.heading);
                }
                if (heading != null) {
                    missingId = R.id.no;
                    no = (TextView) ViewBindings.findChildViewById(root, R.id.no);
                }
                if (no != null) {
                    missingId = R.id.recycler;
                    recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
                }
                if (recycler != null) {
                    missingId = R.id.yes;
                    yes = (TextView) ViewBindings.findChildViewById(root, R.id.yes);
                }
                // Each lookup runs only if the one before it succeeded, so missingId ends at the
                // first absent view; for example, if heading is missing, the no, recycler and yes
                // lookups are skipped and the exception names heading.
                if (yes == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                }

                RelativeLayout rootLayout = (RelativeLayout) root;
                submitBinding = new TestSubmitLayoutBinding(rootLayout, bottomLayout, close, divider, headerLayout, heading, no, recycler, yes);
                dialog.setContentView(rootLayout);
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than
                // peeking.
                dialog.getBehavior().setState(3);
                dialog.show();

                SubmitSummaryAdapter summaryAdapter = new SubmitSummaryAdapter();

                ((RecyclerView) submitBinding.recycler).setLayoutManager(new LinearLayoutManager(this));
                ((RecyclerView) submitBinding.recycler).setAdapter(summaryAdapter);
                // The differ compares the list off the main thread before the rows update.
                summaryAdapter.differ.submitList(submitDetails);

                ((TextView) submitBinding.yes).setOnClickListener(new ActionClickListener4(this, dialog, 9));

                ((TextView) submitBinding.no).setOnClickListener(new DialogDismissListener(dialog, 0));

                ((ImageView) submitBinding.close).setOnClickListener(new ActionClickListener(dialog, 27));

                // Returning here keeps the plain confirmation dialog below from showing as well.
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            if (isQuiz) {
                builder.setMessage("Are you sure you want to submit the Quiz?");
            } else {
                builder.setMessage("Are you sure you want to submit the Test?");
            }

            builder.setPositiveButton("Yes", new SubmitConfirmListener(this));
            builder.setNegativeButton("No", new DismissListener());
            AlertDialog dialog2 = builder.create();
            dialog2.show();
        });

        // Both centre buttons call performClick on the matching bottom button, so they go through
        // the same confirmation dialogs.
        centerSubmitSectionButton.setOnClickListener(v -> submitSectionButton.performClick());

        centerSubmitTestButton.setOnClickListener(v -> submitButton.performClick());

        submitSectionButton.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Are you sure you want to submit this section?");
            // Confirming hands off to moveToNextSection, which decides, by paper type, whether the
            // timer resets and which tab comes next.
            builder.setPositiveButton("Yes", (dialog1, which) -> moveToNextSection());
            builder.setNegativeButton("No", (dialog1, which) -> dialog1.dismiss());
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        saveAndNextButton.setOnClickListener(v -> {
            TestQuestionModel question = testViewModel.getCurrentQuestion();

            // Nothing happens when no question is loaded or the question has no options.
            if (question == null) return;

            if (AppUtils.isListEmpty(question.getTestOptionModelArrayList())) {
                return;
            }

            boolean isSelected = false;
            for (TestOptionModel testOptionModel : question.getTestOptionModelArrayList()) {
                if (testOptionModel.isSelected()) isSelected = true;
            }

            // When attempting is mandatory ("1") and no option is selected, the toast shows and
            // the question stays, so its timer and the test timer keep running.
            if ("1".equals(testViewModel.getSelectedTestTitle().getAttemptMandatory()) && !isSelected) {
                Toast.makeText(activity, activity.getResources().getString(R.string.please_attempt_the_current_question), Toast.LENGTH_SHORT).show();
            } else {

                // The question timer is cancelled before the flush so that no tick adds a second
                // after the recorded value.
                if (questionTimer != null) {
                    questionTimer.cancel();
                }
                // Any move while testTimer is stopped restarts it from millisLeft and resets the
                // pause icon.
                if (!timerRunning) {
                    if (isQuiz) {
                        Toast.makeText(activity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, "Test Resumed", Toast.LENGTH_LONG).show();
                    }
                    startTestTimer();
                    pauseImage.setImageResource(R.drawable.ic_pause);
                }

                if (currentQuestion != null) {
                    testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
                }
                // The next question is requested before the attempt is saved; both calls receive
                // this activity as their callback.
                testViewModel.getNextQuestion(activity);
                testViewModel.updateTestAttempt(activity);
            }
        });

        // Unlike save-and-next, this does not check whether an option is chosen; when attempting
        // is mandatory, showQuestion hides this control.
        markAndNextText.setOnClickListener(v -> {

            if (!timerRunning) {
                if (isQuiz) {
                    Toast.makeText(activity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "Test Resumed", Toast.LENGTH_LONG).show();
                }
                startTestTimer();
                pauseImage.setImageResource(R.drawable.ic_pause);
            }

            if (questionTimer != null) {
                questionTimer.cancel();
            }

            if (currentQuestion != null) {
                testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
                // State 3 is the marked-for-review state that showQuestion draws as a filled star.
                testViewModel.updateQuestionState(currentQuestion.getQuestionNumber(), 3);
            }
            testViewModel.getNextQuestion(activity);
            Toast.makeText(activity, "Marked for Review", Toast.LENGTH_LONG).show();
        });

        previousImage.setOnClickListener(v -> {
            if (!timerRunning) {
                if (isQuiz) {
                    Toast.makeText(activity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "Test Resumed", Toast.LENGTH_LONG).show();
                }
                startTestTimer();
                pauseImage.setImageResource(R.drawable.ic_pause);
            }
            if (questionTimer != null) {
                questionTimer.cancel();
            }

            // The same flush as on the other moves, but backwards, through getPreviousQuestion.
            if (currentQuestion != null) {
                testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
            }

            Timber.d("Millis Left : " + millisLeft);
            testViewModel.getPreviousQuestion(activity);
        });

        nextImage.setOnClickListener(v -> {
            if (!timerRunning) {
                if (isQuiz) {
                    Toast.makeText(activity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "Test Resumed", Toast.LENGTH_LONG).show();
                }
                startTestTimer();
                pauseImage.setImageResource(R.drawable.ic_pause);
            }
            if (questionTimer != null) {
                questionTimer.cancel();
            }
            // If currentQuestion is still null, the NullPointerException is caught and printed,
            // and getNextQuestion is not reached, so the tap does nothing.
            try {
                testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
                Timber.d("Millis Left : " + millisLeft);
                testViewModel.getNextQuestion(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The question timer is not cancelled here because the same question stays on screen; only
        // the stored response is cleared.
        clearResponseText.setOnClickListener(view -> {
            if (!timerRunning) {
                if (isQuiz) {
                    Toast.makeText(activity, "Quiz Resumed", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, "Test Resumed", Toast.LENGTH_LONG).show();
                }

                startTestTimer();
                pauseImage.setImageResource(R.drawable.ic_pause);
            }

            if (currentQuestion != null) {
                testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
                testViewModel.clearQuestionResponse(currentQuestion.getQuestionNumber(), activity);
            }
        });

        // Opens the nav drawer and rebuilds its adapter from fresh section progress each time, so
        // the counts reflect answers given since it was last opened.
        navImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navLayout.setVisibility(View.VISIBLE);
                shadeLayout.setVisibility(View.VISIBLE);
                TextView gridView = findViewById(R.id.test_nav_grid_view);
                TextView listView = findViewById(R.id.test_nav_list_view);
                RecyclerView recyclerView = findViewById(R.id.test_nav_recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setHasFixedSize(true);
                ArrayList<Integer> sectionProgress = new ArrayList<>();

                for (int i = 0; i < sections.size(); i++) {
                    // Progress is cast to int, so any fraction is dropped, for example 66.7
                    // becomes 66.
                    sectionProgress.add((int) testViewModel.getSectionProgress(sections.get(i).getSectionId()));
                }

                testSections = new ArrayList<>();

                if (testViewModel.getTestSections() != null) {
                    testSections.addAll(testViewModel.getTestSections());
                }

                navViewMode = 0;
                gridView.setTextSize(16f);
                gridView.setTextColor(Color.parseColor("#000000"));
                listView.setTextSize(14f);
                listView.setTextColor(Color.parseColor("#818080"));
                DoubtsFragment nav_adapter = new DoubtsFragment(testSections, activity, navViewMode, sectionProgress);
                recyclerView.setAdapter(nav_adapter);
                nav_adapter.notifyDataSetChanged();

                // Choosing the grid sets mode 0 and rebuilds the adapter; the row style marks
                // which of the two tabs is active.
                gridView.setOnClickListener(view1 -> {
                    navViewMode = 0;
                    gridView.setTextSize(16f);
                    gridView.setTextColor(Color.parseColor("#000000"));
                    listView.setTextSize(14f);
                    listView.setTextColor(Color.parseColor("#818080"));
                    DoubtsFragment nav_adapter1 = new DoubtsFragment(testSections, activity, navViewMode, sectionProgress);
                    recyclerView.setAdapter(nav_adapter1);
                    nav_adapter1.notifyDataSetChanged();
                });

                // ViewToggleListener receives the same tabs, progress list and recycler view, so
                // the list tab swaps the adapter on the same view.
                listView.setOnClickListener(new ViewToggleListener(this, gridView, listView, sectionProgress, recyclerView, 0));

                gridView.setTextSize(16f);
                gridView.setTextColor(Color.parseColor("#000000"));
                listView.setTextSize(14f);
                listView.setTextColor(Color.parseColor("#818080"));
                DoubtsFragment nav_adapter2 = new DoubtsFragment(testSections, activity, navViewMode, sectionProgress);
                recyclerView.setAdapter(nav_adapter2);
                nav_adapter2.notifyDataSetChanged();
            }
        });

        // Tapping the shade outside the drawer closes both; with the drawer already closed the tap
        // does nothing.
        shadeLayout.setOnClickListener(view -> {
            if (navLayout.getVisibility() == View.VISIBLE) {
                navLayout.setVisibility(View.GONE);
                shadeLayout.setVisibility(View.GONE);
            }
        });

        translateImage.setOnClickListener(view -> {
            // Both flags are kept equal, because the language dialog's start button reads
            // isTranslated while rendering reads showTranslation.
            showTranslation = !showTranslation;
            isTranslated = showTranslation;
            if (showTranslation) {
                renderQuestion(testViewModel.getTranslatedQuestions());
            } else {
                renderQuestion(testViewModel.getOriginalQuestions());
            }
        });

        // The star stays hidden unless a listener or later code shows it.
        markedForReviewIcon.setVisibility(View.GONE);

        showQuestionLayout.setOnClickListener(new ActionClickListener(this, 26));

        markedForReviewIcon.setOnClickListener(new OfflineCenterFragment(this, 6));

        // Startup branch by test mode; the retry button above repeats it once the device is
        // online.
        if (AppUtils.isOnline(activity)) {
            noConnectionLayout.setVisibility(View.GONE);
            if (testViewModel.getTestMode() == 3) {
                Timber.d("RESULT");
                fetchResult();
            } else if (testViewModel.getTestMode() == 2) {
                Timber.d("RESUME");
                loadingDialog = new ProgressDialog(this);
                if (isQuiz) {
                    loadingDialog.setMessage("Loading Quiz...");
                } else {
                    loadingDialog.setMessage("Loading Test...");
                }
                loadingDialog.setTitle("Please wait");
                loadingDialog.show();
                testLayout.setVisibility(View.VISIBLE);
                fragmentContainer.setVisibility(View.GONE);
                testViewModel.fetchTestSectionResume(activity);
            } else {
                Timber.d("START");
                showTermsOrStart();
            }
        } else {
            // Offline at launch hides every content layout and leaves only the retry screen.
            noConnectionLayout.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);
            shadeLayout.setVisibility(View.GONE);
            navLayout.setVisibility(View.GONE);
            testLayout.setVisibility(View.GONE);
        }

        Drawable star = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_star);
        markedForReviewText.setCompoundDrawablesRelativeWithIntrinsicBounds(star, null, null, null);

        // Stores a typed answer for single-option questions; renderQuestion adds and removes it,
        // so it is attached only while the text field is in use.
        answerTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is stored only when checkMaxQuestionCount returns false for this
                // question number; empty text is always passed on, so clearing the field always
                // reaches updateOptionState.
                if (!AppUtils.isNullOrEmpty(s.toString())) {
                    if (AppUtils.isNullOrEmpty(s.toString())) {
                        return;
                    }
                    int attempt = currentQuestion.getQuestionNumber();
                    if (testViewModel.checkMaxQuestionCount(attempt)) {
                        return;
                    }
                }
                testViewModel.updateOptionState(currentQuestion.getQuestionNumber(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        optionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        optionAdapter = new XAxisLabelFormatter(this);
        optionRecyclerView.setAdapter(optionAdapter);

        // Applied last, so a configured hide overrides the show-pause choice made earlier for the
        // progress layout.
        if (ConfigHelper.hasConfiguration() ? Intrinsics.areEqual("1", ConfigHelper.getConfiguration().getTest().getHIDE_TEST_DURATION()) : false) {
            progressLayout.setVisibility(View.GONE);
            timerText.setVisibility(View.GONE);
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through the same path as the back button; super is still called for the item
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts the questions whose state equals the given value; for states [1, 3, 3, 2] and state 3
     * it returns 2, and an empty list gives 0.
     */
    public final int countQuestionsWithState(ArrayList<TestQuestionModel> dataArrayList, int state) {
        int count = 0;
        for (TestQuestionModel model : dataArrayList) {
            if (model.getState() == state) {
                count++;
            }
        }
        return count;
    }

    /**
     * Integer division drops the partial second, so 90,500 ms left returns 90.
     */
    public final int getSecondsLeft() {
        Timber.d("" + (int) (millisLeft / 1000L));
        return (int) (millisLeft / 1000L);
    }

    /**
     * Creates and shows loadingDialog, which populateTestPaper dismisses when the sections arrive;
     * populateTestPaper needs this dialog or the resume path to have created it.
     */
    public final void loadTestSections() {
        loadingDialog = new ProgressDialog(this);
        if (isQuiz) {
            loadingDialog.setMessage("Loading Quiz...");
        } else {
            loadingDialog.setMessage("Loading Test...");
        }
        loadingDialog.setTitle("Please wait");
        loadingDialog.show();
        testViewModel.fetchTestSection(this);
    }

    /**
     * Any state other than 3 shows "Unmarked for Review"; currentQuestion is read without a null
     * check, so this needs a question on screen.
     */
    public final void setReviewState(int state) {
        if (!timerRunning) {
            if (isQuiz) {
                Toast.makeText(activity, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            startTestTimer();
            pauseImage.setImageResource(R.drawable.ic_pause);
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
        testViewModel.updateQuestionState(currentQuestion.getQuestionNumber(), state);
        Toast.makeText(activity, state == 3 ? "Marked for Review" : "Unmarked for Review", Toast.LENGTH_LONG).show();
    }

    public final void openQuestion(String sectionId, String questionId, int questionNumber) {
        // In a restricted section-wise paper, only the current section's questions open; tapping
        // another shows an alert and reveals the centre submit-section button instead.
        if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper() && !testViewModel.isCurrentSectionPosition(sectionId)) {
            Toast.makeText(activity, getResources().getString(R.string.section_alert_1), Toast.LENGTH_SHORT).show();
            setCenterSubmitSectionVisible(true);
            return;
        }
        // In an unrestricted section-wise paper, a section already marked completed cannot be
        // reopened.
        if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper() && testViewModel.getCompletedStatusBySectionId(sectionId)) {
            Toast.makeText(activity, getResources().getString(R.string.section_alert_3), Toast.LENGTH_SHORT).show();
            return;
        }
        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shadeLayout.setVisibility(View.GONE);
        }
        // Selects the tab whose section id matches, so the tabs follow a jump made from the nav
        // drawer.
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getSectionId().equals(sectionId)) {
                sectionTabs.getTabAt(i).select();
            }
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        // The old question's time is flushed before the section id and question number change, so
        // it is credited to the right question.
        testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
        testViewModel.setCurrentTestSectionId(sectionId);
        testViewModel.setCurrentQuestionNumber(sectionId, questionNumber);
        testViewModel.getQuestionById(questionId, this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen closes the progress dialog so that it does not outlive the window.
        dismissLoadingDialog();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissLoadingDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        // Both timers are cancelled so their callbacks do not touch views after the activity is
        // gone.
        if (testTimer != null) {
            testTimer.cancel();
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
    }

    /**
     * false hides the translate button; true shows it, first opening the language dialog when the
     * selector setting is "1" and the test mode is 1.
     */
    public final void setLanguageToggleVisible(boolean visible) {
        if (!visible) {
            translateImage.setVisibility(View.GONE);
            return;
        }

        if ((ConfigHelper.hasConfiguration() ? Intrinsics.areEqual("1", ConfigHelper.getConfiguration().getTest().getSHOW_TEST_LANGUAGE_SELECTOR()) : false) && testViewModel.getTestMode() == 1) {
            ArrayList<String> languages = new ArrayList<>();
            // The spinner lists exactly these two entries, and index 0 is selected before the
            // dialog shows.
            languages.add("English");
            languages.add("Hindi");

            View root = getLayoutInflater().inflate(R.layout.test_language_spinner_dialog, null, false);

            // Look up the views in layout order, remembering the first one that is missing
            int missingId = R.id.header;
            Spinner spinner = null;
            Button start = null;
            if (ViewBindings.findChildViewById(root, R.id.header) != null) {
                missingId = R.id.language_spinner;
                spinner = (Spinner) ViewBindings.findChildViewById(root, R.id.language_spinner);
            }
            if (spinner != null) {
                missingId = com.razorpay.R.id.start;
                start = (Button) ViewBindings.findChildViewById(root, com.razorpay.R.id.start);
            }
            // The same first-missing-view lookup as the summary sheet, over the header, the
            // spinner and the start button.
            if (start == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }

            LinearLayout rootLayout = (LinearLayout) root;
            Dialog dialog = new Dialog(this);
            dialog.setContentView(rootLayout);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            spinner.setAdapter(AppUtils.createSpinnerAdapter(this, languages, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));

            spinner.setOnItemSelectedListener(new LanguageSelectListener(this, languages));

            spinner.setSelection(0);

            start.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, dialog, 11));

            dialog.show();
        }

        translateImage.setVisibility(View.VISIBLE);
    }

    /**
     * Safe to call at any point in the lifecycle, because it dismisses only a dialog that exists
     * and is showing.
     */
    public final void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The same view state as the offline branch of onCreate, for callers that find the connection
     * gone later.
     */
    public final void showNoConnectionState() {
        noConnectionLayout.setVisibility(View.VISIBLE);
        fragmentContainer.setVisibility(View.GONE);
        shadeLayout.setVisibility(View.GONE);
        navLayout.setVisibility(View.GONE);
        testLayout.setVisibility(View.GONE);
    }

    @Override
    public final void close() {
        Timber.d("close");
        finish();
    }

    @Override
    public final void onTestPaperNext() {
        dismissLoadingDialog();
        close();
    }

    @Override
    public final void showTestPaper(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> secondarySolutions) {
        // A null paper shows an error toast, but the activity finishes in both branches.
        if (testPaperModel == null) {
            Toast.makeText(activity, "Error Generating Result", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, TestResultActivity.class);

            // The three results go to the inherited preferences as JSON under fixed keys instead
            // of intent extras, each with its own asynchronous apply.
            sharedPreferences.edit().putString("testPaperModel", new Gson().toJson(testPaperModel)).apply();
            sharedPreferences.edit().putString("solutions", new Gson().toJson(solutions)).apply();
            sharedPreferences.edit().putString("secondarySolutions", new Gson().toJson(secondarySolutions)).apply();

            startActivity(intent);
        }
        finish();
    }

    /**
     * The dialog cannot be cancelled, so the report stays in progress until the view model calls
     * back, for example through showTestPaper.
     */
    public final void fetchResult() {
        progressDialog.show();
        progressDialog.setMessage("Generating Report - Please Wait");
        progressDialog.setCancelable(false);
        testLayout.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        testResultViewModel.fetchTestAttemptWithUrl(activity, false);
    }

    public final void showEndTestDialog() {
        // Skips showing if the activity is already finishing, because a dialog needs a live
        // window.
        if (!isFinishing()) {
            dismissDialogs();
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.end_test_dialog);
            TextView endTestText = dialog.findViewById(R.id.endTestText);
            if (isQuiz) {
                endTestText.setText(getResources().getString(R.string.quiz_end_text));
            } else {
                endTestText.setText(getResources().getString(R.string.test_end_text));
            }
            Button viewResultBtn = dialog.findViewById(R.id.test_view_result_btn);

            // With show-result "1" the button fetches the report; otherwise it shows a toast that
            // the result will come later and closes the screen.
            if ("1".equals(testViewModel.getSelectedTestTitle().getShowResult())) {
                viewResultBtn.setText(getResources().getString(R.string.view_result));
            } else {
                viewResultBtn.setText(getResources().getString(R.string.dismiss));
            }

            viewResultBtn.setOnClickListener(view -> {
                dialog.dismiss();

                if ("1".equals(testViewModel.getSelectedTestTitle().getShowResult())) {
                    fetchResult();
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.result_would_be_declared_soon), Toast.LENGTH_LONG).show();
                    finish();
                }
            });
            dialog.show();
        }
    }

    public final void populateTestPaper() {
        // Posts a ShowLoadingRunnable for fresh attempts only; in resume mode (2) it is not
        // posted.
        if (testViewModel.getTestMode() != 2 && getSupportFragmentManager() != null) {
            new Handler().post(new ShowLoadingRunnable(this));
        }
        fragmentContainer.setVisibility(View.GONE);
        // loadingDialog must already exist, as loadTestSections and the resume branch create it.
        loadingDialog.dismiss();
        testPaper = testViewModel.getTestPaper();

        if (testPaper != null) {
            titleText.setText(testPaper.getTitle());

            // The paper time string picks the timer type: "+" is checked before ",", and each sets
            // the first section's minutes; a plain number is one whole-test timer.
            if (testPaper.getTime().contains("+")) {
                testViewModel.setSectionWiseTimer(true);
                testViewModel.setSectionWiseUnrestrictedTimer(false);
                timerLength = Integer.valueOf(testViewModel.getTimerValue(
                        0,
                        testPaper.getTime()
                ));

                submitSectionButton.setVisibility(View.VISIBLE);
            } else if (testPaper.getTime().contains(",")) {
                testViewModel.setSectionWiseTimer(true);
                testViewModel.setSectionWiseUnrestrictedTimer(true);
                timerLength = Integer.valueOf(testViewModel.getUnrestrictedTimerValue(
                        0,
                        testPaper.getTime()
                ));

                //check whether to show end section btn
                submitSectionButton.setVisibility(View.VISIBLE);
            } else {
                testViewModel.setSectionWiseTimer(false);
                testViewModel.setSectionWiseUnrestrictedTimer(false);
                // The end date is parsed with the pattern "yyyy-MM-dd HH:mm:ss z" into a
                // millisecond difference from now, which is negative once the end has passed.
                long diff = AppUtils.parseDateToMillis(testViewModel.getSelectedTestTitle().getEndDateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")) - System.currentTimeMillis();

                // toMinutes truncates, so 59,999 ms left gives 0 and the full paper time is used.
                long remainingTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                long testTime = Long.parseLong(testPaper.getTime());
                long timerMinutes = 0;

                // The timer never runs past the test's end date: for a 60 minute paper ending in
                // 45 minutes the timer is 45; ending in 90 minutes it is 60; already ended, it is
                // 60.
                if (remainingTimeInMinutes > 0) {
                    timerMinutes = testTime > remainingTimeInMinutes ? remainingTimeInMinutes : Integer.valueOf(testPaper.getTime());
                } else {
                    timerMinutes = Integer.valueOf(testPaper.getTime());
                }

                timerLength = timerMinutes;

                Timber.d("Remaining Time in Min - %s || Test Time - %s || Timer Length - %s", remainingTimeInMinutes, testTime, timerLength);

                submitSectionButton.setVisibility(View.GONE);
            }

            // Minutes to milliseconds; 45 gives 2,700,000, which is also the maximum of the
            // progress bar.
            millisLeft = timerLength * 60L * 1000L;
            progressBar.setProgressMax(millisLeft);
            startTestTimer();
        }
        testLayout.setVisibility(View.VISIBLE);
        sections = new ArrayList<>();
        sections = testViewModel.getSections();
        Timber.d("setSections");

        // Adds one section tab per section in order, so tab index i and sections index i refer to
        // the same section.
        for (int i = 0; i < sections.size(); i++) {
            TabLayout.Tab sectionTab = sectionTabs.newTab();
            sectionTab.setText(sections.get(i).getSectionTitle());
            sectionTabs.addTab(sectionTab);
            if (hasPartTitles) {
                // The first section without a part title clears the map; partTitles keeps what it
                // has, but the part row is hidden below.
                if (AppUtils.isNullOrEmpty(sections.get(i).getPartTitle())) {
                    hasPartTitles = false;
                    partPositions.clear();
                } else {
                    if (!partPositions.containsKey(sections.get(i).getPartTitle())) {
                        partPositions.put(sections.get(i).getPartTitle(), i);
                    }

                    if (!partTitles.contains(sections.get(i).getPartTitle())) {
                        partTitles.add(sections.get(i).getPartTitle());
                    }
                }
            }
        }

        if (hasPartTitles) {
            partTabs.setVisibility(View.VISIBLE);

            for (String s : partTitles) {
                TabLayout.Tab partTab = partTabs.newTab();
                partTab.setText(s);
                partTabs.addTab(partTab);
            }

            partTabs.addOnTabSelectedListener(new PartTabListener(this));
        } else {
            partTabs.setVisibility(View.GONE);
        }

        getSupportFragmentManager();
        sectionTabs.getTabCount();
        new DataSetObservable();
        new ArrayList<>();
        new ArrayList<>();
        // Up to three tabs share the width; more become a scrolling row.
        if (sectionTabs.getTabCount() <= 3) {
            sectionTabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            sectionTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        sectionTabs.addOnTabSelectedListener(new TestTabListener(this));

        if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper()) {
            Timber.d("disableTabClicks");
            // Child 0 of a TabLayout is the strip that holds one view per tab, so blocking its
            // children's touches stops manual section switching.
            ViewGroup tabStrip = (LinearLayout) sectionTabs.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener(new TabTouchBlocker(this));
            }
            // Restricted papers open on the section the view model holds as current, which matters
            // when resuming.
            TabLayout.Tab currentTab = sectionTabs.getTabAt(testViewModel.getCurrentSectionPosition());
            currentTab.select();

            // The last section has nothing after it, so its submit-section button is hidden.
            if (testViewModel.isLastSection()) {
                submitSectionButton.setVisibility(View.GONE);
            }
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            sectionTabs.getTabAt(testViewModel.getCurrentSectionPosition()).select();

            if (testViewModel.isLastSection()) {
                submitSectionButton.setVisibility(View.GONE);
            }
        }

        if (sections.size() > 0) {
            // The first question (number 1) of the first section is requested, with this activity
            // as the callback.
            testViewModel.getQuestion(sections.get(0).getSectionId(), 1, this);
            testViewModel.setCurrentTestSectionId(sections.get(0).getSectionId());
        }

        testSections = new ArrayList<>();
        if (testViewModel.getTestSections() != null) {
            testSections.addAll(testViewModel.getTestSections());
        }
    }

    /**
     * Restarts the test countdown from millisLeft with one tick per second; callers set millisLeft
     * and the progress maximum first when the length changes.
     */
    public final void startTestTimer() {
        if (testTimer != null) {
            testTimer.cancel();
        }
        testTimer = new CountDownTimer(millisLeft, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                timerRunning = true;

                // For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
                // seconds, shown as 01:02:05.
                long hours = millisUntilFinished / 3600000L;
                long minutes = millisUntilFinished / 60000L % 60L;
                long seconds = millisUntilFinished / 1000L % 60L;

                // Progress is the time used; with a 30 minute length and 1,200,000 ms left it is
                // 1,800,000 − 1,200,000 = 600,000.
                progressBar.setProgressWithAnimation(timerLength * 60L * 1000L - millisUntilFinished);

                timerText.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                timerRunning = false;
                progressBar.setProgressWithAnimation(progressBar.getProgressMax(), 1L);
                millisLeft = 0;

                if (testTimer != null) {
                    testTimer.cancel();
                }

                if (questionTimer != null) {
                    questionTimer.cancel();
                    // onFinish is called directly so the question timer's text hides and its count
                    // is flushed, even though it did not run out.
                    questionTimer.onFinish();
                }

                // A section-wise paper submits on its last section or when the time string ends
                // with "+"; an unrestricted paper locks the finished section's tab and moves on;
                // other section-wise papers move on; a single-timer paper submits.
                if (testViewModel.isSectionWisePaper() && (testViewModel.isLastSection() || testViewModel.getTestPaper().getTime().endsWith("+"))) {
                    //submit test
                    submitTest();
                } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
                    testViewModel.setSectionCompletedStatus(testViewModel.getCurrentTestSectionId());
                    //disable tab clicks
                    int position = testViewModel.getCurrentSectionPosition();
                    Timber.d("Unrestricted  disableTabClicks position :" + position);
                    ((LinearLayout) sectionTabs.getChildAt(0)).getChildAt(position).setOnTouchListener(new SectionTabTouchBlocker(TestActivity.this));

                    moveToNextSection();
                } else if (testViewModel.isSectionWisePaper()) {
                    moveToNextSection();
                } else {
                    submitTest();
                }
            }
        }.start();
    }

    public final void moveToNextSection() {
        Timber.d("moveToNextSection");
        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shadeLayout.setVisibility(View.GONE);
        }
        // On the last section this only shows a toast, but control still falls through to the tab
        // step below, which also finds no next tab.
        if (testViewModel.isSectionWisePaper() && testViewModel.isLastSection()) {
            Toast.makeText(activity, getResources().getString(R.string.last_question), Toast.LENGTH_LONG).show();
        } else if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper()) {
            Toast.makeText(activity, getResources().getString(R.string.section_alert_2), Toast.LENGTH_SHORT).show();
            // A restricted paper advances the section position and, unless the time string ends
            // with "+", restarts the timer with the view model's minutes for the new position.
            testViewModel.setCurrentSectionPosition(testViewModel.getCurrentSectionPosition() + 1);
            if (!testViewModel.getTestPaper().getTime().endsWith("+")) {
                if (testTimer != null) {
                    testTimer.cancel();
                }

                timerLength = Integer.valueOf(testViewModel.getTimerValue(
                        testViewModel.getCurrentSectionPosition(),
                        testViewModel.getTestPaper().getTime()
                ));
                Timber.d("timerLength :" + timerLength, new Object[0]);
                Timber.d("testViewModel.getTimerValue(testViewModel.getCurrentSectionPosition(), testViewModel.getTestPaper().getTime()) : " + testViewModel.getTimerValue(testViewModel.getCurrentSectionPosition(), testViewModel.getTestPaper().getTime()));

                millisLeft = timerLength * 60L * 1000L;
                progressBar.setProgressMax(millisLeft);
                startTestTimer();
            }
            if (testViewModel.isLastSection()) {
                submitSectionButton.setVisibility(View.GONE);
            }
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            // An unrestricted paper only advances the position here; showQuestion later recomputes
            // its timer from the section's consumed time.
            testViewModel.setCurrentSectionPosition(testViewModel.getCurrentSectionPosition() + 1);
            //check end section button
            if (testViewModel.isLastSection()) {
                submitSectionButton.setVisibility(View.GONE);
            }
        }
        // Moves only when a later tab exists: unrestricted papers jump to the next available
        // section, skipping completed ones, and others take the next tab.
        if (sectionTabs.getSelectedTabPosition() < testSections.size() - 1) {
            if (testViewModel.isSectionWiseUnrestrictedPaper()) {
                sectionTabs.getTabAt(testViewModel.getNextAvailableSectionPosition(sectionTabs.getSelectedTabPosition())).select();
            } else {
                sectionTabs.getTabAt(sectionTabs.getSelectedTabPosition() + 1).select();
            }
            if (questionTimer != null) {
                questionTimer.cancel();
            }

            try {
                testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
                // The new section id is read from testSections at the newly selected tab, so
                // testSections must follow the tab order.
                testViewModel.setCurrentTestSectionId(testSections.get(sectionTabs.getSelectedTabPosition()).getSectionId());
                testViewModel.getCurrentQuestion(activity);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "There are no questions to attempt", Toast.LENGTH_LONG).show();
                finish();
            }
            testViewModel.updateTestAttempt(activity);
        } else {
            Toast.makeText(activity, getResources().getString(R.string.last_question), Toast.LENGTH_LONG).show();
        }
    }

    public final void submitTest() {
        Timber.d("submitTest");
        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shadeLayout.setVisibility(View.GONE);
        }
        if (testTimer != null) {
            testTimer.cancel();
        }
        // With no configuration loaded the default is true, so solutions are fetched; only a
        // loaded configuration whose section-result value is not "1" ends the attempt directly.
        if (ConfigHelper.hasConfiguration() ? Intrinsics.areEqual("1", ConfigHelper.getConfiguration().getTest().getGENERATE_SECTION_RESULT()) : true) {
            testViewModel.fetchTestQuestionsSolution(activity);
        } else {
            testViewModel.endTestAttempt(activity);
        }
    }

    public final void startQuestionTimer() {
        // questionTimer must already exist, as created by showQuestion.
        questionTimer.start();
    }

    /**
     * Called by the view model with each question to display; it resets per-question state,
     * refreshes the controls and hands drawing to renderQuestion.
     */
    public final void showQuestion(TestQuestionModel question) {
        Timber.d("setView");
        currentQuestion = question;

        if (questionTimer != null) {
            questionTimer.cancel();
        }

        Timber.d(currentQuestion.toString());

        if (currentQuestion != null) {
            if (currentQuestion.getState() == 3) {
                markedForReviewIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_filled));
            } else {
                markedForReviewIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_outline));
            }
        }

        // Previous is hidden on the first question of the first tab, and in section-wise papers on
        // question 1 of any section, since the move cannot leave the section.
        if (sectionTabs.getSelectedTabPosition() == 0 && currentQuestion.getQuestionNumber() == 1) {
            previousImage.setVisibility(View.GONE);
        } else {
            previousImage.setVisibility(View.VISIBLE);
        }

        if (testViewModel.isSectionWisePaper() && currentQuestion.getQuestionNumber() == 1) {
            previousImage.setVisibility(View.GONE);
        }

        // The selected section records this question as its current one, and the view model is
        // told, so a later return to this tab resumes here.
        sections.get(sectionTabs.getSelectedTabPosition()).setCurrentQuestion((currentQuestion.getQuestionNumber()));
        testViewModel.setCurrentTestSectionId(sections.get(sectionTabs.getSelectedTabPosition()).getSectionId());
        testViewModel.setCurrentQuestionNumber(sections.get(sectionTabs.getSelectedTabPosition()).getSectionId(), sections.get(sectionTabs.getSelectedTabPosition()).getCurrentQuestion());
        questionNumberText = findViewById(R.id.test_question_no);
        positiveMarksView = findViewById(R.id.test_positive_marks);
        negativeMarksView = findViewById(R.id.test_negative_marks);
        questionWebView = findViewById(R.id.test_question);
        questionMathView = findViewById(R.id.test_question_maths);
        questionTimerText = findViewById(R.id.test_question_timer);
        questionImage1 = findViewById(R.id.test_image1);
        questionImage2 = findViewById(R.id.test_image2);
        questionImage3 = findViewById(R.id.test_image3);
        reportImage = findViewById(R.id.test_report);

        Drawable warningIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_warning);

        reportImage.setOnClickListener(view -> {
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.report_dialog);
            Button sendReport = dialog.findViewById(R.id.test_report_submit_btn);
            TextView wrongQuestion = dialog.findViewById(R.id.test_report_wrong_ques);
            TextView wrongFormat = dialog.findViewById(R.id.test_report_format);
            TextView other = dialog.findViewById(R.id.test_report_other);
            EditText reportInfo = dialog.findViewById(R.id.report_info);

            wrongQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
            wrongFormat.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
            other.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);

            // A one-element array lets the click lambdas change the flag, since a captured local
            // must be effectively final.
            final Boolean[] selected = {false};
            wrongQuestion.setOnClickListener(view1 -> {
                wrongQuestion.setBackgroundResource(R.drawable.report_selected_drawable);
                wrongFormat.setBackgroundColor(Color.WHITE);
                other.setBackgroundColor(Color.WHITE);
                reportInfo.setVisibility(View.VISIBLE);
                reportReason = wrongQuestion.getText().toString();
                selected[0] = true;
            });

            wrongFormat.setOnClickListener(view1 -> {
                wrongQuestion.setBackgroundColor(Color.WHITE);
                wrongFormat.setBackgroundResource(R.drawable.report_selected_drawable);
                other.setBackgroundColor(Color.WHITE);

                reportReason = wrongFormat.getText().toString();
                reportInfo.setVisibility(View.VISIBLE);
                selected[0] = true;
            });

            other.setOnClickListener(view1 -> {
                wrongQuestion.setBackgroundColor(Color.WHITE);
                wrongFormat.setBackgroundColor(Color.WHITE);
                other.setBackgroundResource(R.drawable.report_selected_drawable);
                reportReason = other.getText().toString();
                reportInfo.setVisibility(View.VISIBLE);
                selected[0] = true;
            });

            sendReport.setOnClickListener(view1 -> {
                if (selected[0]) {
                    // Sends the question id, the chosen reason text and the free-text detail;
                    // without a chosen reason only a toast appears.
                    testViewModel.reportQuestion(currentQuestion.getQuestionId(), reportReason, reportInfo.getText().toString());
                    Toast.makeText(activity, "Report Submitted Successfully", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(activity, "Select an issue", Toast.LENGTH_LONG).show();
                }
            });
            dialog.show();
        });

        // The arrays exist so the timer callbacks can write the values; for example, 125 seconds
        // shows as 02:05.
        int[] min = {0};
        int[] sec = {0};
        questionTimeConsumed = currentQuestion.getTimeConsumed();
        min[0] = questionTimeConsumed / 60;
        sec[0] = questionTimeConsumed % 60;
        questionTimerText.setText(String.format(Locale.getDefault(), "%02d:%02d", min[0], sec[0]));

        // A one-hour countdown used as a seconds counter: each tick adds a second only while
        // testTimer is running, and onFinish hides the text and flushes the total.
        questionTimer = new CountDownTimer(3600000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (timerRunning) {
                    questionTimerText.setVisibility(View.VISIBLE);
                    questionTimeConsumed = questionTimeConsumed + 1;
                    min[0] = questionTimeConsumed / 60;
                    sec[0] = questionTimeConsumed % 60;
                    questionTimerText.setText(String.format(Locale.getDefault(), "%02d:%02d", min[0], sec[0]));
                }
            }

            @Override
            public void onFinish() {
                questionTimerText.setVisibility(View.GONE);
                testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), questionTimeConsumed);
            }
        }.start();

        // The translated question is fetched on every call but drawn only when translation is on.
        TestQuestionModel selectedQuestion = testViewModel.getTranslatedQuestions();

        if (showTranslation) {
            renderQuestion(selectedQuestion);
        } else {
            renderQuestion(currentQuestion);
        }

        setCenterSubmitSectionVisible(false);
        centerSubmitTestButton.setVisibility(View.GONE);
        // Unrestricted papers time each section separately, so opening a question resets the
        // countdown to that section's remaining time.
        if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            if (testTimer != null) {
                testTimer.cancel();
            }
            testViewModel.setCurrentSectionPositionById(testViewModel.getCurrentTestSectionId());

            timerLength = Integer.valueOf(testViewModel.getUnrestrictedTimerValue(
                    testViewModel.getCurrentSectionPosition(),
                    testViewModel.getTestPaper().getTime())
            );

            // Remaining section time: allotted minutes minus the seconds already used in this section
            millisLeft = (timerLength * 60L - testViewModel.getSectionConsumedTime()) * 1000L;

            // The bar's maximum is the full section length; for a 20 minute section with 300
            // seconds used, millisLeft is 900,000 and the first tick shows 300,000 used of
            // 1,200,000.
            progressBar.setProgressMax(timerLength * 60L * 1000L);

            if (testViewModel.isLastSection()) {
                submitSectionButton.setVisibility(View.GONE);
            }
            startTestTimer();
        }

        // With attempting mandatory, only save-and-next stays, and that handler refuses to move
        // until an option is chosen.
        if ("1".equals(testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
            previousImage.setVisibility(View.GONE);
            nextImage.setVisibility(View.GONE);
            markAndNextText.setVisibility(View.GONE);
        }

    }

    /**
     * The drawing runs in onFinish of a 100 ms CountDownTimer, so it happens shortly after the
     * call, on the thread that called it; the ticks do nothing.
     */
    public final void renderQuestion(TestQuestionModel question) {
        new CountDownTimer(100L, 1L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (question != null) {
                    ArrayList<TestOptionModel> arrayList = new ArrayList<>();
                    ArrayList<TestOptionModel> translatedArrayList = new ArrayList<>();

                    // An empty link or "0" hides the image view; otherwise Glide loads the link
                    // into it.
                    if (!question.getImageLink1().isEmpty() && !question.getImageLink1().equals("0")) {
                        com.bumptech.glide.Glide.with(activity).load(question.getImageLink1())
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(questionImage1);
                        questionImage1.setVisibility(View.VISIBLE);
                    } else {
                        questionImage1.setVisibility(View.GONE);
                    }

                    if (!question.getImageLink2().isEmpty() && !question.getImageLink2().equals("0")) {
                        com.bumptech.glide.Glide.with(activity).load(question.getImageLink2())
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(questionImage2);
                        questionImage2.setVisibility(View.VISIBLE);
                    } else {
                        questionImage2.setVisibility(View.GONE);
                    }

                    if (!question.getImageLink3().isEmpty() && !question.getImageLink3().equals("0")) {
                        com.bumptech.glide.Glide.with(activity).load(question.getImageLink3())
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(questionImage3);
                        questionImage3.setVisibility(View.VISIBLE);
                    } else {
                        questionImage3.setVisibility(View.GONE);
                    }

                    questionNumberText.setText(String.valueOf(question.getQuestionNumber()));
                    // Marks are parsed as floats and shown with two decimals, so "1" shows as
                    // +1.00; a non-numeric value throws NumberFormatException.
                    positiveMarksView.setText(String.format("+%.2f", Float.parseFloat(question.getPositiveMarks())));
                    negativeMarksView.setText(String.format("-%.2f", Float.parseFloat(question.getNegativeMarks())));

                    boolean canShowReadMore = ConfigHelper.hasConfiguration() ? Intrinsics.areEqual("1", ConfigHelper.getConfiguration().getTest().getTEST_READ_MORE_QUESTION()) : false;

                    // With read-more enabled, a question of 650 characters or more, for example
                    // 700, gets a fixed-height web view and the read-more bar; shorter or empty
                    // text wraps its content and hides the bar.
                    if (canShowReadMore) {
                        if (AppUtils.isNullOrEmpty(question.getQuestion()) || (question.getQuestion().length() < 650)) {
                            RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            parms.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                    activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                    activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                    activity.getResources().getDimensionPixelSize(R.dimen.dp5));
                            questionWebView.setLayoutParams(parms);
                            questionWebView.requestLayout();
                            showQuestionLayout.setVisibility(View.GONE);
                        } else {
                            RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    activity.getResources().getDimensionPixelSize(R.dimen.test_question_height));
                            parms.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                    activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                    activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                    activity.getResources().getDimensionPixelSize(R.dimen.dp5));
                            questionWebView.setLayoutParams(parms);
                            questionWebView.requestLayout();
                            showQuestionLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        parms.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                activity.getResources().getDimensionPixelSize(R.dimen.dp5),
                                activity.getResources().getDimensionPixelSize(R.dimen.dp5));
                        questionWebView.setLayoutParams(parms);
                        questionWebView.requestLayout();
                        showQuestionLayout.setVisibility(View.GONE);
                    }

                    // Heading, directive and question are joined with <br/> only between non-empty
                    // parts; heading H and question Q with no directive give H<br/>Q.
                    String questionStr = "";
                    if (!AppUtils.isNullOrEmpty(question.getQuestionHeading())) {
                        questionStr += question.getQuestionHeading();
                    }

                    if (!AppUtils.isNullOrEmpty(question.getDirective())) {
                        if (!AppUtils.isNullOrEmpty(questionStr)) {
                            questionStr += "<br/>";
                        }
                        questionStr += question.getDirective();
                    }

                    if (!AppUtils.isNullOrEmpty(question.getQuestion())) {
                        if (!AppUtils.isNullOrEmpty(questionStr)) {
                            questionStr += "<br/>";
                        }
                        questionStr += question.getQuestion();
                    }

                    if (questionStr != null) {
                        // When this holds, MathView shows only the raw question text, without
                        // heading or directive; otherwise the combined HTML goes to the web view.
                        if ((ConfigHelper.isMathViewEnabled() && question.getQuestion().contains("</math>"))
                                || (ConfigHelper.isMathViewEnabled() && question.getQuestion().contains("$")) && !AppUtils.isNullOrEmpty("")) {
                            questionMathView.setVisibility(View.VISIBLE);
                            questionWebView.setVisibility(View.GONE);
                            questionMathView.setText(AppUtils.toMathText(question.getQuestion()));
                            questionMathView.setOnLongClickListener(QuestionMathLongClickListener.INSTANCE);
                        } else {
                            questionMathView.setVisibility(View.GONE);
                            questionWebView.setVisibility(View.VISIBLE);

                            questionWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");

                            questionWebView.getSettings().setUseWideViewPort(ConfigHelper.isWideViewPortEnabled());
                            questionWebView.loadHtml(questionStr);
                            questionWebView.setOnLongClickListener(QuestionWebLongClickListener.INSTANCE);
                        }
                    }

                    // Options come from the view model's original and translated questions, not
                    // from the question passed in, while the typed answer below reads the passed
                    // question's first option.
                    arrayList.addAll(testViewModel.getOriginalQuestions().getTestOptionModelArrayList());
                    if (showTranslation) {
                        translatedArrayList.addAll(testViewModel.getTranslatedQuestions().getTestOptionModelArrayList());
                    }

                    // The previous watcher is removed before the field is cleared, so clearing
                    // does not reach it and at most one instance is ever registered.
                    answerEditText.removeTextChangedListener(answerTextWatcher);
                    answerEditText.setText("");

                    // A question with exactly one option is a typed answer; with four options, for
                    // example, the option list is shown instead.
                    if (arrayList.size() == 1) {
                        answerEditText.setVisibility(View.VISIBLE);
                        optionRecyclerView.setVisibility(View.GONE);

                        // The watcher is attached before the stored answer is written, so that
                        // write also passes through onTextChanged and updateOptionState.
                        answerEditText.addTextChangedListener(answerTextWatcher);
                        if (!AppUtils.isNullOrEmpty(question.getTestOptionModelArrayList().get(0).getOptionVal())) {
                            answerEditText.setText(question.getTestOptionModelArrayList().get(0).getOptionVal());
                            answerEditText.setSelection(answerEditText.getText().length());
                        }
                    } else {
                        answerEditText.setVisibility(View.GONE);
                        optionRecyclerView.setVisibility(View.VISIBLE);

                        optionAdapter.options = arrayList;
                        // A null translation list is used when translation is off.
                        optionAdapter.translatedOptions = !showTranslation ? null : translatedArrayList;
                        optionAdapter.question = question;
                        optionAdapter.notifyDataSetChanged();
                    }
                }
            }
        }.start();
    }

    /**
     * A loaded configuration with the terms-dialog value "1" shows a summary dialog; otherwise
     * TestTermsFragment is placed in the fragment container.
     */
    public final void showTermsOrStart() {
        boolean canShowTermsAndCondition = ConfigHelper.hasConfiguration() ? Intrinsics.areEqual("1", ConfigHelper.getConfiguration().getTest().getTEST_TERMS_DIALOG()) : false;

        if (canShowTermsAndCondition) {
            termsDialog = new Dialog(this);
            View root = getLayoutInflater().inflate(R.layout.test_terms_dialog, null, false);

            // Look up the views in layout order, remembering the first one that is missing
            int missingId = R.id.maximum_marks;
            TextView maximumMarksText = (TextView) ViewBindings.findChildViewById(root, R.id.maximum_marks);
            TextView negativeMarksText = null;
            RelativeLayout negativeMarksLayout = null;
            TextView sectionsText = null;
            Button startButton = null;
            TextView tagText = null;
            RelativeLayout testSectionLayout = null;
            TextView testTitleText = null;
            TextView totalQuestionsText = null;
            TextView totalTimeText = null;
            if (maximumMarksText != null) {
                missingId = R.id.negative_marks;
                negativeMarksText = (TextView) ViewBindings.findChildViewById(root, R.id.negative_marks);
            }
            if (negativeMarksText != null) {
                missingId = R.id.negative_marks_layout;
                negativeMarksLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.negative_marks_layout);
            }
            if (negativeMarksLayout != null) {
                missingId = R.id.sections;
                sectionsText = (TextView) ViewBindings.findChildViewById(root, R.id.sections);
            }
            if (sectionsText != null) {
                missingId = com.razorpay.R.id.start;
                startButton = (Button) ViewBindings.findChildViewById(root, com.razorpay.R.id.start);
            }
            if (startButton != null) {
                missingId = R.id.tag;
                tagText = (TextView) ViewBindings.findChildViewById(root, R.id.tag);
            }
            if (tagText != null) {
                missingId = R.id.test_section_layout;
                testSectionLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.test_section_layout);
            }
            if (testSectionLayout != null) {
                missingId = R.id.test_title;
                testTitleText = (TextView) ViewBindings.findChildViewById(root, R.id.test_title);
            }
            if (testTitleText != null) {
                missingId = R.id.total_questions;
                totalQuestionsText = (TextView) ViewBindings.findChildViewById(root, R.id.total_questions);
            }
            if (totalQuestionsText != null) {
                missingId = R.id.total_time;
                totalTimeText = (TextView) ViewBindings.findChildViewById(root, R.id.total_time);
            }
            // The same first-missing-view lookup as above, across the ten views of the terms
            // layout.
            if (totalTimeText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }

            LinearLayout rootLayout = (LinearLayout) root;
            termsDialog.setContentView(rootLayout);

            termsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            termsDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.terms_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
            // The dialog cannot be closed by an outside tap, so the start button is the way
            // forward.
            termsDialog.setCanceledOnTouchOutside(false);

            TestTitleModel testTitle = testViewModel.getSelectedTestTitle();
            ArrayList<String> sectionNames = new ArrayList<>();

            testTitleText.setText(testTitle.getTitle());
            totalQuestionsText.setText(testTitle.getQuestions());
            maximumMarksText.setText(testTitle.getMarks());
            if (testTitle.getTime().contains("+")) {
                // "+" is a regex metacharacter, so it is escaped; "20+30" totals 50 minutes, and
                // "15,15,30" in the next branch totals 60.
                String[] timeSplit = testTitle.getTime().split("\\+");
                int totalTime = 0;
                for (String s : timeSplit) {
                    totalTime += Integer.parseInt(s);
                }
                totalTimeText.setText(totalTime + " " + getResources().getString(R.string.mins));
            } else if (testTitle.getTime().contains(",")) {
                String[] timeSplit = testTitle.getTime().split(",");
                int totalTime = 0;
                for (String s : timeSplit) {
                    totalTime += Integer.parseInt(s);
                }
                totalTimeText.setText(totalTime + " " + getResources().getString(R.string.mins));
            } else {
                totalTimeText.setText(testTitle.getTime() + " " + getResources().getString(R.string.mins));
            }

            if (!AppUtils.isNullOrEmpty("")) {
                negativeMarksText.setText("- " + "");
                negativeMarksLayout.setVisibility(View.VISIBLE);
            } else {
                negativeMarksLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.isListEmpty(sectionNames)) {
                sectionsText.setText(sectionNames.stream().collect(Collectors.joining(", ")));
                testSectionLayout.setVisibility(View.VISIBLE);
            } else {
                testSectionLayout.setVisibility(View.GONE);
            }

            // The start button goes to TestActionListener with this activity as its target.
            startButton.setOnClickListener(new TestActionListener(this, 1));

            // Prevents a second show if the dialog is already on screen.
            if (!termsDialog.isShowing()) {
                termsDialog.show();
            }

        } else {
            TestTermsFragment fragment = new TestTermsFragment();
            fragmentContainer.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out any fragment already in the container, so repeated calls leave a
            // single terms fragment.
            fragmentTransaction.replace(R.id.test_fragment_container, fragment, null);
            fragmentTransaction.commit();
        }

    }

    /** Loads the test again from its sections, e.g. once its terms are agreed to. */
    public final void reload() {
        loadTestSections();
    }

    public final void setCenterSubmitSectionVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        centerSubmitSectionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
