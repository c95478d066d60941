/*
 * Shows a finished test's result screen: score, counts, accuracy, time split, section results,
 * rank and percentile, plus optional link, solution video and solution image. onCreateView builds
 * the two view-binding objects by hand and fails fast on the first absent view. onViewCreated then
 * reads the OverviewEntity, given to the constructor or taken from the host TestResultActivity,
 * and the selected TestTitleModel from the TestViewModel. It uses them to fill text, toggle
 * sections and draw a half-donut time chart and a count bar chart. showRank writes rank text and a
 * computed percentile into the same binding, so it must run only after the view exists. The other
 * public helpers turn seconds and "HH:mm:ss" strings into display text or numbers and look up a
 * rank from a marks table.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.RankPredictor;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.tornevo.officers_academy.R;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

import app.config.AppConfig;
import app.course.folder.ClickListener;
import app.course.folder.SectionResultAdapter;
import app.course.folder.UpSellConfirmListener;
import app.binding.FragmentTestOverViewBinding;
import app.binding.LayoutTestAnalysisBinding;
import logging.Logger;
import app.util.StringUtils;
import utils.AppUtils;
import app.view.callback.HiddenView;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * State is shared across lifecycle calls through public fields. binding is filled in onCreateView;
 * activity, viewModel and a possible fallback overview are filled in onViewCreated. None of them
 * is usable before those calls.
 */
public class TestOverviewFragment extends BaseFragment implements HiddenView, listeners.TestOverviewListener {
    /**
     * Assigned only when every required view is found; it stays as it was if onCreateView throws.
     */
    public FragmentTestOverViewBinding binding;
    public TestResultActivity activity;
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment rather than to the
     * host activity.
     */
    public TestViewModel viewModel;
    /**
     * Either passed to the constructor or, when still null in onViewCreated, copied from the host
     * activity. The result widgets are filled only when it is non-null.
     */
    public OverviewEntity overview;
    /**
     * Points at this instance once onCreateView succeeds; it is the value handed to getTestRank
     * and testAnalysisUrl.
     */
    public TestOverviewFragment fragment;

    /**
     * Built once when the class loads. Index 0, 1 and 2 color the correct, incorrect and
     * unattempted entries of both charts, so each category keeps one color across the pie and the
     * bar chart.
     */
    public static final int[] CHART_COLORS = new int[]{parseColor("#30e162"), parseColor("#f36459"), parseColor("#BDBDBD")};

    /**
     * Reads a hex string, with or without a leading '#', and returns an opaque color. The int cast
     * keeps the low 32 bits and the masks keep only the low 24, so any alpha byte in an
     * eight-digit value is dropped; Color.rgb then sets full alpha. Example: "#102030" gives r =
     * 16, g = 32, b = 48. Non-hex text throws NumberFormatException, which inside CHART_COLORS
     * would make class initialization fail.
     */
    public static int parseColor(String color) {
        int colorNum = (int) Long.parseLong(color.replace("#", ""), 16);
        int r = (colorNum >> 16) & 0xFF;
        int g = (colorNum >> 8) & 0xFF;
        int b = (colorNum >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    /**
     * The framework uses the no-argument constructor when it recreates the fragment. overview then
     * starts null and is taken from the host TestResultActivity, which builds it again.
     */
    public TestOverviewFragment() {
    }

    public TestOverviewFragment(OverviewEntity overview) {
        this.overview = overview;
    }

    /**
     * Returns the NestedScrollView root with binding set. fragment is assigned only on success, so
     * a failed inflation leaves both fields unchanged.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so the root gets no layout params from container; the
        // framework attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_test_over_view, null, false);
        // Every required view must be present; the first missing one is reported by its resource name
        View parent = view;
        // missingId is assigned before every lookup. When a check breaks out of the labeled block,
        // it still holds the id that failed, and parent holds a view whose resources can name it.
        int missingId;
        // Any null lookup jumps past the block to the exception at its end; only a full pass
        // reaches the return.
        bind:
        {
            missingId = R.id.accuracy;
            TextView accuracy = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (accuracy == null) break bind;
            missingId = R.id.app_logo;
            ImageView appLogo = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (appLogo == null) break bind;
            missingId = R.id.app_name;
            TextView appName = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (appName == null) break bind;
            missingId = R.id.bar_chart;
            BarChart barChart = (BarChart) ViewBindings.findChildViewById(view, missingId);
            if (barChart == null) break bind;
            missingId = R.id.chart1;
            PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, missingId);
            if (pieChart == null) break bind;
            missingId = R.id.correct_count;
            TextView correctCount = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (correctCount == null) break bind;
            missingId = R.id.correct_time;
            TextView correctTime = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (correctTime == null) break bind;
            missingId = R.id.cutoff_text;
            TextView cutoffText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (cutoffText == null) break bind;
            missingId = R.id.incorrect_count;
            TextView incorrectCount = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (incorrectCount == null) break bind;
            missingId = R.id.incorrect_time;
            TextView incorrectTime = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (incorrectTime == null) break bind;
            missingId = R.id.join_telegram;
            LinearLayout joinTelegram = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (joinTelegram == null) break bind;
            missingId = R.id.percentile;
            TextView percentile = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (percentile == null) break bind;
            missingId = R.id.percentile_layout;
            LinearLayout percentileLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (percentileLayout == null) break bind;
            missingId = R.id.progressView1;
            ProgressView progressView1 = (ProgressView) ViewBindings.findChildViewById(view, missingId);
            if (progressView1 == null) break bind;
            missingId = R.id.rank;
            TextView rank = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (rank == null) break bind;
            missingId = R.id.rank_layout;
            LinearLayout rankLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (rankLayout == null) break bind;
            missingId = R.id.refresh_layout;
            LinearLayout refreshLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (refreshLayout == null) break bind;
            missingId = R.id.section_result_list;
            RecyclerView sectionResultList = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (sectionResultList == null) break bind;
            missingId = R.id.section_title;
            TextView sectionTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (sectionTitle == null) break bind;
            missingId = R.id.share_layout;
            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (shareLayout == null) break bind;
            missingId = R.id.solution_image;
            ImageView solutionImage = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (solutionImage == null) break bind;
            missingId = R.id.stats_title;
            TextView statsTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (statsTitle == null) break bind;
            missingId = R.id.testAnalysisLayout;
            View analysisView = ViewBindings.findChildViewById(view, missingId);
            if (analysisView == null) break bind;

            // Views of the included test analysis layout
            parent = analysisView;
            missingId = R.id.avgAccTxt;
            TextView avgAccTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgAccTxt == null) break bind;
            missingId = R.id.avg_accuracy;
            ProgressView avgAccuracy = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgAccuracy == null) break bind;
            missingId = R.id.avg_correct;
            ProgressView avgCorrect = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgCorrect == null) break bind;
            missingId = R.id.avgCorrectTxt;
            TextView avgCorrectTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgCorrectTxt == null) break bind;
            missingId = R.id.avg_score;
            ProgressView avgScore = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgScore == null) break bind;
            missingId = R.id.avgScoreTxt;
            TextView avgScoreTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgScoreTxt == null) break bind;
            missingId = R.id.avg_time;
            ProgressView avgTime = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgTime == null) break bind;
            missingId = R.id.avgTimeTxt;
            TextView avgTimeTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgTimeTxt == null) break bind;
            missingId = R.id.avg_wrong;
            ProgressView avgWrong = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgWrong == null) break bind;
            missingId = R.id.avgWrongTxt;
            TextView avgWrongTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (avgWrongTxt == null) break bind;
            // This id and the row, shareperlayout and table ids below are only checked for
            // presence. Their views are not passed to either binding.
            missingId = R.id.compare_with_topper;
            if ((TextView) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.compare_with_topper_card;
            if ((CardView) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.linegraphview;
            GraphView lineGraphView = (GraphView) ViewBindings.findChildViewById(analysisView, missingId);
            if (lineGraphView == null) break bind;
            missingId = R.id.marks;
            TextView marks = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (marks == null) break bind;
            missingId = R.id.marks_distribution_card;
            CardView marksDistributionCard = (CardView) ViewBindings.findChildViewById(analysisView, missingId);
            if (marksDistributionCard == null) break bind;
            missingId = R.id.rank_predictor;
            TextView rankPredictor = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (rankPredictor == null) break bind;
            missingId = R.id.rank_predictor_card;
            CardView rankPredictorCard = (CardView) ViewBindings.findChildViewById(analysisView, missingId);
            if (rankPredictorCard == null) break bind;
            missingId = R.id.rank_predictor_view;
            RulerValuePicker rankPredictorView = (RulerValuePicker) ViewBindings.findChildViewById(analysisView, missingId);
            if (rankPredictorView == null) break bind;
            missingId = R.id.rank_value;
            TextView rankValue = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (rankValue == null) break bind;
            missingId = R.id.row1;
            if ((LinearLayout) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.row2;
            if ((LinearLayout) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.row3;
            if ((LinearLayout) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.row4;
            if ((LinearLayout) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.row5;
            if ((LinearLayout) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.row6;
            if ((LinearLayout) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.shareperlayout;
            if ((LinearLayout) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.table_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(analysisView, missingId) == null) break bind;
            missingId = R.id.topperAccTxt;
            TextView topperAccTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperAccTxt == null) break bind;
            missingId = R.id.topper_accuracy;
            ProgressView topperAccuracy = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperAccuracy == null) break bind;
            missingId = R.id.topper_correct;
            ProgressView topperCorrect = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperCorrect == null) break bind;
            missingId = R.id.topperCorrectTxt;
            TextView topperCorrectTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperCorrectTxt == null) break bind;
            missingId = R.id.topper_score;
            ProgressView topperScore = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperScore == null) break bind;
            missingId = R.id.topperScoreTxt;
            TextView topperScoreTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperScoreTxt == null) break bind;
            missingId = R.id.topper_time;
            ProgressView topperTime = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperTime == null) break bind;
            missingId = R.id.topperTimeTxt;
            TextView topperTimeTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperTimeTxt == null) break bind;
            missingId = R.id.topper_wrong;
            ProgressView topperWrong = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperWrong == null) break bind;
            missingId = R.id.topperWrongTxt;
            TextView topperWrongTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (topperWrongTxt == null) break bind;
            missingId = R.id.uAccTxt;
            TextView uAccTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (uAccTxt == null) break bind;
            missingId = R.id.uCorrectTxt;
            TextView uCorrectTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (uCorrectTxt == null) break bind;
            missingId = R.id.uScoreTxt;
            TextView uScoreTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (uScoreTxt == null) break bind;
            missingId = R.id.uTimeTxt;
            TextView uTimeTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (uTimeTxt == null) break bind;
            missingId = R.id.uWrongTxt;
            TextView uWrongTxt = (TextView) ViewBindings.findChildViewById(analysisView, missingId);
            if (uWrongTxt == null) break bind;
            missingId = R.id.you_accuracy;
            ProgressView youAccuracy = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (youAccuracy == null) break bind;
            missingId = R.id.you_correct;
            ProgressView youCorrect = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (youCorrect == null) break bind;
            missingId = R.id.you_score;
            ProgressView youScore = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (youScore == null) break bind;
            missingId = R.id.you_time;
            ProgressView youTime = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (youTime == null) break bind;
            missingId = R.id.you_wrong;
            ProgressView youWrong = (ProgressView) ViewBindings.findChildViewById(analysisView, missingId);
            if (youWrong == null) break bind;
            // The analysis root must be a LinearLayout and, further down, the fragment root a
            // NestedScrollView. Otherwise these casts throw ClassCastException rather than the
            // missing-view error.
            LayoutTestAnalysisBinding analysisBinding = new LayoutTestAnalysisBinding((LinearLayout) analysisView,
                    avgAccTxt, avgAccuracy, avgCorrect, avgCorrectTxt, avgScore,
                    avgScoreTxt, avgTime, avgTimeTxt, avgWrong, avgWrongTxt,
                    lineGraphView, marks, marksDistributionCard, rankPredictor, rankPredictorCard,
                    rankPredictorView, rankValue, topperAccTxt, topperAccuracy, topperCorrect,
                    topperCorrectTxt, topperScore, topperScoreTxt, topperTime, topperTimeTxt,
                    topperWrong, topperWrongTxt, uAccTxt, uCorrectTxt, uScoreTxt,
                    uTimeTxt, uWrongTxt, youAccuracy, youCorrect, youScore,
                    youTime, youWrong);

            // Lookups return to the main tree, and parent is reset so that a later failure is
            // named through the fragment root.
            parent = view;
            missingId = R.id.time_card;
            CardView timeCard = (CardView) ViewBindings.findChildViewById(view, missingId);
            if (timeCard == null) break bind;
            missingId = R.id.total_time;
            TextView totalTime = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (totalTime == null) break bind;
            missingId = R.id.un_attempt_count;
            TextView unAttemptCount = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (unAttemptCount == null) break bind;
            missingId = R.id.unattempt_time;
            TextView unattemptTime = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (unattemptTime == null) break bind;
            missingId = R.id.view_solution;
            Button viewSolution = (Button) ViewBindings.findChildViewById(view, missingId);
            if (viewSolution == null) break bind;
            missingId = R.id.your_score;
            TextView yourScore = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (yourScore == null) break bind;

            binding = new FragmentTestOverViewBinding((NestedScrollView) view,
                    accuracy, appLogo, appName, barChart, pieChart,
                    correctCount, correctTime, cutoffText, incorrectCount, incorrectTime,
                    joinTelegram, percentile, percentileLayout, progressView1, rank,
                    rankLayout, refreshLayout, sectionResultList, sectionTitle,
                    shareLayout, solutionImage, statsTitle, analysisBinding, timeCard,
                    totalTime, unAttemptCount, unattemptTime, viewSolution, yourScore);
            // Stored after the binding exists, because onViewCreated passes this field to the view
            // model calls.
            fragment = this;
            return binding.root;
        }
        // getResourceName gives the "package:type/entry" form of the failed id; either parent
        // resolves it through the same resources.
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the screen from overview and the selected test title. The whole results block is
     * skipped when overview is null, while the solution video, image, chart-layout click and
     * analysis request always run.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider on this fragment returns the same TestViewModel for the fragment's
        // lifetime, so a recreated view reuses it.
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // Throws ClassCastException if the host is any other activity type, and the fallback on
        // the next line depends on this cast.
        activity = (TestResultActivity) getActivity();
        // A constructor-supplied overview wins; otherwise the activity's copy is used, which may
        // still be null.
        overview = overview == null ? activity.overview : overview;
        // The share footer is hidden only when the configuration has loaded and its flag is
        // anything other than "1". Before the configuration loads, the footer keeps its layout
        // visibility.
        if(AppConfig.isConfigurationUpdated() && !StringUtils.isEqual("1",AppConfig.getConfiguration().getTest().getSHOW_TEST_RESULT_SHARE()))
            binding.footerLayout.setVisibility(View.GONE);
        // Called before the null check, so it runs in both the empty and the filled case.
        showEmptyState();
        if (overview != null) {
            Logger.debug(overview.toString());
            // Accuracy counts only attempted questions: correct * 100 / (correct + incorrect).
            // With no correct answers it is 0.0, which also avoids dividing by zero when nothing
            // was attempted. Example: 18 correct and 6 incorrect give 1800 / 24 = 75.0, shown with
            // a percent sign after roundOff.
            double accuracy = overview.correct > 0 ? (double) (overview.correct * 100.0) / (double) (overview.correct + overview.incorrect) : 0.0;
            double realAccuracy = AppUtils.roundOff(accuracy);
            // Shown as "score/total"; the next three lines show the raw correct, incorrect and
            // unattempted counts.
            binding.watermarkBinding.setText(overview.score + "/" + overview.total);
            binding.valueText.setText(String.valueOf(overview.correct));
            binding.labelThree.setText(String.valueOf(overview.incorrect));
            binding.playerBinding.setText(String.valueOf(overview.unattempted));
            binding.titleText.setText(realAccuracy + "%");
            // Each duration goes through formatDuration, which treats its argument as whole
            // seconds.
            binding.footnoteText.setText(formatDuration(overview.totalTimeConsumed));
            binding.labelOne.setText(formatDuration(overview.correctAnswerTimeConsumed));
            binding.labelFour.setText(formatDuration(overview.wrongAnswerTimeConsumed));
            binding.unattemptedTimeText.setText(formatDuration(overview.unAttemptedAnswerTimeConsumed));

            TestTitleModel testModel = viewModel.getSelectedTestTitle();
            // The link block shows only when a link is present and the threshold string is not one
            // of the disabled markers "-1", "0.00" or "0". Any other text is parsed as a number.
            // Example: with threshold "40", a score of 42.5 shows the block and attaches the
            // listener, while 39 hides it.
            if (!AppUtils.isNullOrEmpty(testModel.getTelegramLink()) && !testModel.getTelegramScore().equals("-1") && !testModel.getTelegramScore().equals("0.00") && !testModel.getTelegramScore().equals("0")) {
                double score = overview.score;
                if (score >= Double.parseDouble(testModel.getTelegramScore())) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.headerLayout.setOnClickListener(new UpSellConfirmListener(this, testModel, 29));
                } else {
                    binding.headerLayout.setVisibility(View.GONE);
                }
            } else {
                binding.headerLayout.setVisibility(View.GONE);
            }

            // Follows the same marker rules as the link block. The cutoff label is visible only
            // when the score reaches the parsed cutoff, equal scores included.
            if (!AppUtils.isNullOrEmpty(testModel.getCutoffScore()) && !testModel.getCutoffScore().equals("-1") && !testModel.getCutoffScore().equals("0.00") && !testModel.getCutoffScore().equals("0")) {
                double score = overview.score;
                if (score >= Double.parseDouble(testModel.getCutoffScore()))
                    binding.labelTwo.setVisibility(View.VISIBLE);
                else binding.labelTwo.setVisibility(View.GONE);
            } else {
                binding.labelTwo.setVisibility(View.GONE);
            }

            // Like the footer check, this needs the configuration to have loaded; without it the
            // app details stay hidden.
            if(AppConfig.isConfigurationUpdated() && StringUtils.isEqual("1",AppConfig.getConfiguration().getTest().getAPP_DETAILS_IN_RESULT())) {
                binding.chartIcon.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
                // With width 0, the weight decides sortText's share of its LinearLayout row: 1
                // when the icon and subtitle are shown beside it, 3 when they are hidden.
                LinearLayout.LayoutParams param_1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                binding.sortText.setLayoutParams(param_1);
            } else {
                binding.chartIcon.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                LinearLayout.LayoutParams param_1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3);
                binding.sortText.setLayoutParams(param_1);
            }
            // An empty section list, or none at all, hides the whole section block instead of
            // showing an empty list.
            if(AppUtils.isListEmpty(overview.sectionOverviewEntityArrayList)) {
                binding.includeBinding.setVisibility(View.GONE);
            } else {
                binding.includeBinding.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = new SectionResultAdapter(overview.sectionOverviewEntityArrayList);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            // Half-donut chart of the time spent on correct, incorrect and unattempted questions
            if(overview.totalTimeConsumed > 0) {
                // The card holding the time chart is shown only when some time was recorded.
                binding.card.setVisibility(View.VISIBLE);
                binding.pieChart.setBackgroundColor(Color.WHITE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Only the top half of the donut is drawn (max angle 180, starting at 180). A
                // negative bottom margin of 65% of the screen height keeps the undrawn lower half
                // from pushing content down; a 2000 px tall screen gives -1300 px. The cast
                // requires the chart's parent to be a RelativeLayout.
                int height = (int) (displayMetrics.heightPixels * 0.65);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.pieChart.getLayoutParams();
                params.setMargins(0,0,0,-height);
                binding.pieChart.setLayoutParams(params);

                formatDuration(3853);
                // The entries below are already percentages, so the chart's own percent conversion
                // stays off.
                binding.pieChart.setUsePercentValues(false);
                binding.pieChart.getDescription().setEnabled(false);

                binding.pieChart.setDrawHoleEnabled(true);
                binding.pieChart.setHoleColor(Color.WHITE);
                binding.pieChart.setTransparentCircleColor(Color.WHITE);
                binding.pieChart.setTransparentCircleAlpha(110);
                binding.pieChart.setHoleRadius(58f);
                binding.pieChart.setTransparentCircleRadius(61f);
                binding.pieChart.setDrawCenterText(true);
                binding.pieChart.setRotationEnabled(false);
                binding.pieChart.setHighlightPerTapEnabled(true);
                binding.pieChart.setMaxAngle(180f);
                binding.pieChart.setRotationAngle(180f);
                // Moves the center text up by 20 so that it sits inside the visible upper half.
                binding.pieChart.setCenterTextOffset(0f, -20f);

                // Disabled entry labels, together with value text size 0 below, leave the slices
                // unlabeled; the legend carries the category names.
                binding.pieChart.setDrawEntryLabels(false);

                float correctPercentage = 0f;
                float incorrectPercentage = 0f;
                float unAttemptedPercentage = 0f;

                // All three shares stay 0 only when no time was spent at all. Division is by the
                // total, which the outer check keeps
                // above 0. Example: 120 s correct, 60 s wrong and 120 s unattempted out of 300 s
                // give 40, 20 and 40.
                if (overview.totalTimeConsumed != 0) {
                    correctPercentage = ((overview.correctAnswerTimeConsumed * 100) / overview.totalTimeConsumed);
                    incorrectPercentage = ((overview.wrongAnswerTimeConsumed * 100) / overview.totalTimeConsumed);
                    unAttemptedPercentage = ((overview.unAttemptedAnswerTimeConsumed * 100) / overview.totalTimeConsumed);
                }

                // Entry order must match CHART_COLORS: correct, incorrect, unattempted.
                ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                entries.add(new PieEntry(correctPercentage, "Correct"));
                entries.add(new PieEntry(incorrectPercentage, "Incorrect"));
                entries.add(new PieEntry(unAttemptedPercentage, "Unattempted"));

                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setSliceSpace(3f);
                dataSet.setSelectionShift(5f);
                dataSet.setColors(CHART_COLORS);
                PieData pieData = new PieData(dataSet);
                pieData.setValueFormatter(new PieValueFormatter());
                pieData.setValueTextSize(0f);
                // Both loops refresh the cached min/max and state of the single data set before it
                // is handed to the chart.
                for (IPieDataSet iDataSet : pieData.getDataSets()) {
                    iDataSet.calcMinMax();
                }
                for (IPieDataSet set : pieData.getDataSets()) {
                    set.notifyDataSetChanged();
                }
                binding.pieChart.setData(pieData);
                binding.pieChart.invalidate();
                binding.pieChart.animateY(1400, Easing.EaseInOutQuad);

                // The legend sits above the chart, centered and horizontal, outside the drawing
                // area.
                Legend l = binding.pieChart.getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                l.setDrawInside(false);
                l.setXEntrySpace(7f);
                l.setYEntrySpace(0f);
                l.setYOffset(0f);

                binding.pieChart.setEntryLabelColor(Color.WHITE);
                binding.pieChart.setEntryLabelTextSize(12f);
            } else {
                binding.card.setVisibility(View.GONE);
            }

            // Sum of all questions; when it is 0 the bar chart is hidden.
            int totalQuestions = (overview.correct + overview.incorrect + overview.unattempted);

            if (totalQuestions > 0) {
                binding.barChart.setOnChartValueSelectedListener(new com.paytm.pgsdk.e());
                binding.barChart.setDrawBarShadow(false);
                binding.barChart.setDrawValueAboveBar(true);
                binding.barChart.getDescription().setEnabled(false);
                binding.barChart.getAxisLeft().setDrawGridLines(false);
                binding.barChart.getAxisRight().setDrawGridLines(false);
                binding.barChart.getAxisLeft().setEnabled(false);
                binding.barChart.getAxisRight().setEnabled(false);
                binding.barChart.getLegend().setEnabled(false);
                binding.barChart.setMaxVisibleValueCount(60);
                binding.barChart.setPinchZoom(false);
                binding.barChart.setDrawGridBackground(false);
                binding.barChart.animateY(2000, Easing.Linear);

                // Granularity 1 keeps one x label per bar at x = 0, 1 and 2; the label text comes
                // from XAxisLabelFormatter.
                XAxis xAxis = binding.barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                xAxis.setGranularity(1f);
                xAxis.setGranularityEnabled(true);
                xAxis.setLabelCount(7, false);
                xAxis.setValueFormatter(new XAxisLabelFormatter());

                YAxis leftAxis = binding.barChart.getAxisLeft();
                leftAxis.setLabelCount(8, false);
                leftAxis.setValueFormatter(new YAxisValueFormatter());
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setSpaceTop(15f);
                // The axis minimum of 0 makes bars start at zero, so their heights compare
                // directly.
                leftAxis.setAxisMinimum(0f);

                // x positions 0, 1 and 2 hold the correct, incorrect and unattempted counts, in
                // the same order as CHART_COLORS.
                ArrayList<BarEntry> values = new ArrayList<>();
                values.add(new BarEntry(0.0f, overview.correct));
                values.add(new BarEntry(1.0f, overview.incorrect));
                values.add(new BarEntry(2.0f, overview.unattempted));

                // If the chart already holds data, the existing set is updated in place and both
                // the data and the chart are told to recompute. Otherwise a new set is built with
                // colors and a value formatter. Bar width 0.9 leaves a 0.1 gap between bars spaced
                // 1 apart.
                if (binding.barChart.getData() != null && binding.barChart.getData().getDataSetCount() > 0) {
                    BarDataSet set = (BarDataSet) binding.barChart.getData().getDataSetByIndex(0);
                    set.setValues(values);
                    set.notifyDataSetChanged();
                    binding.barChart.getData().notifyDataChanged();
                    binding.barChart.notifyDataSetChanged();
                } else {
                    BarDataSet barDataSet = new BarDataSet(values, "");
                    barDataSet.setColors(CHART_COLORS);
                    barDataSet.setDrawIcons(false);
                    ArrayList dataSets = new ArrayList<>();
                    dataSets.add(barDataSet);
                    BarData data = new BarData(dataSets);
                    data.setValueTextSize(10f);
                    data.setBarWidth(0.9f);
                    data.setValueFormatter(new BarValueFormatter());
                    binding.barChart.setData(data);
                }
                binding.barChart.setVisibility(View.VISIBLE);
            } else {
                binding.barChart.setVisibility(View.GONE);
            }
            // The footer and the video button use the same listener class with different action
            // codes, 1 and 0.
            binding.footerLayout.setOnClickListener(new OverviewClickListener(this, 1));
            // Any exception from the title model or the rank request hides both rank layouts
            // instead of failing the screen.
            try {
                TestTitleModel testTitleModel = viewModel.getSelectedTestTitle();
                // The rank request runs even when rank display is off; only the layouts depend on
                // getShowRank being exactly "1".
                viewModel.getTestRank(fragment, overview.score);
                if (testTitleModel.getShowRank() != null && testTitleModel.getShowRank().equals("1")) {
                    binding.listLayout.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.listLayout.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.listLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
            }
        }

        // This part runs even with no overview, so the video and image settings apply to the empty
        // state too. It sits outside the try block, so getSelectedTestTitle must not return null
        // here.
        TestTitleModel testTitleModel = viewModel.getSelectedTestTitle();
        // The video button needs the flag "1" and a non-empty video; the "1".equals form stays
        // null-safe for the flag.
        boolean isValid = "1".equals(testTitleModel.getShowSolutionsVideo()) && !AppUtils.isNullOrEmpty(testTitleModel.getTestSolutionsVideo());
        binding.actionButton.setVisibility(isValid ? View.VISIBLE : View.GONE);
        binding.actionButton.setOnClickListener(new OverviewClickListener(this, 0));
        // The image shows only for a non-empty flag equal to "1". Glide.with(this) ties the load
        // to this fragment's lifecycle.
        boolean isShowImg = !AppUtils.isNullOrEmpty(testTitleModel.getShowSolutionsImage()) && testTitleModel.getShowSolutionsImage().equals("1");
        if (isShowImg) {
            binding.avatarImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(testTitleModel.getTestSolutionsImage()).into((binding.avatarImage));
        } else {
            binding.avatarImage.setVisibility(View.GONE);
        }
        binding.chartLayout.setOnClickListener(new ClickListener(this, 19));
        // Requested last, after every listener is set, using the fragment field from onCreateView.
        viewModel.testAnalysisUrl(fragment);
    }

    /**
     * Maps marks to a rank from a table read as evenly spaced ascending bands, with the band width
     * taken from the first two entries. A value equal to the last entry's marks gets its rank, and
     * a higher value gets 0. Otherwise the first entry with marks <= value < marks + width wins,
     * and no match returns 0. Example: marks 0, 10, 20, 30 with ranks 400, 300, 200, 100 and value
     * 17 give 300.
     */
    public final int getRankForMarks(List<RankPredictor> model, int value) {
        int rankMatch = 0;
        float matchScore = (float) value;
        // An empty list throws here. A value below the last marks needs at least two entries for
        // the band width, and marks that are not numbers throw NumberFormatException.
        float maxScore = Float.parseFloat(model.get(model.size() - 1).getMarks());
        if(matchScore == maxScore)
            rankMatch = model.get(model.size() - 1).getRank();
        else if(matchScore > Float.parseFloat(model.get(model.size() - 1).getMarks()))
            rankMatch = 0;
        else {
            for (int i = 0; i < model.size(); i++) {
                if (Float.parseFloat(model.get(i).getMarks()) <= matchScore) {
                    // temp is the exclusive upper bound of this entry's band; in the example,
                    // entry 0 gives 10, which is not above 17, so the loop moves on.
                    float temp = Float.parseFloat(model.get(i).getMarks()) + (Float.parseFloat(model.get(1).getMarks()) - Float.parseFloat(model.get(0).getMarks()));
                    if (temp > matchScore) {
                        rankMatch = model.get(i).getRank();
                        break;
                    }
                }
            }
        }
        return rankMatch;
    }

    @SuppressLint("DefaultLocale")
    public final String formatDuration(long durationInSeconds) {
        // Splits whole seconds into hours, remaining minutes and seconds. Example: 3853 gives 1,
        // then 253 / 60 = 4, then 13, so "1 hr 4 min 13 sec". Zero minutes still appear when there
        // are hours (3605 gives "1 hr 0 min 5 sec"), and 0 gives "0 sec".
        long hours = durationInSeconds / 3600;
        long minutes = (durationInSeconds % 3600) / 60;
        long seconds = durationInSeconds % 60;

        if (hours > 0) return hours + " hr " + minutes + " min " + seconds + " sec";
        if (minutes > 0) return minutes + " min " + seconds + " sec";
        else return seconds + " sec";
    }

    @SuppressLint("SimpleDateFormat")
    public final long parseMinutes(String time) {
        // Parsing "HH:mm:ss" in UTC places the time on the epoch day, so getTime is the
        // milliseconds since midnight; dividing by 60000 drops the leftover seconds. Example:
        // "01:30:45" is 5,445,000 ms, giving 90. Text that does not match the pattern ends in a
        // RuntimeException.
        DateFormat df = new SimpleDateFormat("HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = df.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return date.getTime() / 60000L;
    }

    public final long parseSeconds(String time) {
        // Same parsing as parseMinutes, divided by 1000, so "01:30:45" gives 5445. A new formatter
        // per call keeps SimpleDateFormat, which is not thread-safe, from being shared.
        DateFormat df = new SimpleDateFormat("HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = null;
        try {
            date = df.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return date.getTime() / 1000L;
    }

    /**
     * Writes rank and percentile into the binding, so it needs onCreateView to have succeeded and
     * onViewCreated to have set viewModel.
     */
    @SuppressLint("DefaultLocale")
    public final void showRank(RankModel model) {
        // Shows "rank / total" when the total-students flag is absent, empty or "1", and only the
        // rank for any other value.
        if(!AppUtils.isNullOrEmpty(viewModel.getSelectedTestTitle().getShowTotalStudents())) {
            if (viewModel.getSelectedTestTitle().getShowTotalStudents().equals("1"))
                binding.statusText.setText(model.getRank() + " / " + model.getTotal());
            else binding.statusText.setText(String.valueOf(model.getRank()));
        } else binding.statusText.setText(model.getRank() + " / " + model.getTotal());

        // Percentile is the share of students at or below this rank: (total - rank + 1) / total *
        // 100. Example: rank 5 of 200 gives 196 / 200 * 100 = 98.0, and rank 1 gives 100. If
        // parsing fails, the value stays 0.
        float percentile = 0.0f;
        try {
            float rank = Float.parseFloat(String.valueOf(model.getRank()));
            float total = Float.parseFloat(String.valueOf(model.getTotal()));
            percentile = (((total - rank) + 1) / total) * 100;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Formats with the default locale's decimal separator and two decimals, so the example
        // reads "98.00 %", with a space before the sign.
        binding.footerText.setText(String.format("%.2f ", percentile) + "%");
    }
}
