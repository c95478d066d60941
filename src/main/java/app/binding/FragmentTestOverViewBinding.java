/*
 * Keeps the test result overview's views under reader-side names that differ from their layout
 * ids. The constructor takes each view by its id name and stores it under the reader name, and it
 * stores root twice. Most parameters are TextViews or LinearLayouts, so the mapping is only as
 * correct as the caller's argument order.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.skydoves.progressview.ProgressView;

/**
 * Views of a test result's overview (layout fragment_test_over_view), under the names
 * TestOverviewFragment reads them by; the arguments come in the layout's id order.
 */
public final class FragmentTestOverViewBinding {
    public final NestedScrollView root;
    /**
     * Same reference as root; either name reaches the outer NestedScrollView.
     */
    public final NestedScrollView scrollView;
    /** accuracy */
    public final TextView titleText;
    /** app_logo */
    public final ImageView chartIcon;
    /** app_name */
    public final TextView subtitleText;
    /**
     * barChart is the only view whose field and parameter share a name; chart1, for example, is
     * stored as pieChart.
     */
    public final BarChart barChart;
    /** chart1 */
    public final PieChart pieChart;
    /** correct_count */
    public final TextView valueText;
    /** correct_time */
    public final TextView labelOne;
    /** cutoff_text */
    public final TextView labelTwo;
    /** incorrect_count */
    public final TextView labelThree;
    /** incorrect_time */
    public final TextView labelFour;
    /** join_telegram */
    public final LinearLayout headerLayout;
    /** percentile */
    public final TextView footerText;
    /** percentile_layout */
    public final LinearLayout contentLayout;
    /** progressView1 */
    public final ProgressView container;
    /** rank */
    public final TextView statusText;
    /** rank_layout */
    public final LinearLayout listLayout;
    /** refresh_layout */
    public final LinearLayout chartLayout;
    /** section_result_list */
    public final RecyclerView recyclerView;
    /** section_title */
    public final TextView includeBinding;
    /** share_layout */
    public final LinearLayout footerLayout;
    /** solution_image */
    public final ImageView avatarImage;
    /** stats_title */
    public final TextView sortText;
    /** testAnalysisLayout */
    public final LayoutTestAnalysisBinding tabBinding;
    /** time_card */
    public final CardView card;
    /** total_time */
    public final TextView footnoteText;
    /** un_attempt_count */
    public final TextView playerBinding;
    /** unattempt_time */
    public final TextView unattemptedTimeText;
    /** view_solution */
    public final Button actionButton;
    /** your_score */
    public final TextView watermarkBinding;

    public FragmentTestOverViewBinding(@NonNull NestedScrollView root, @NonNull TextView accuracy, @NonNull ImageView appLogo,
                                       @NonNull TextView appName, @NonNull BarChart barChart, @NonNull PieChart chart1,
                                       @NonNull TextView correctCount, @NonNull TextView correctTime, @NonNull TextView cutoffText,
                                       @NonNull TextView incorrectCount, @NonNull TextView incorrectTime, @NonNull LinearLayout joinTelegram,
                                       @NonNull TextView percentile, @NonNull LinearLayout percentileLayout, @NonNull ProgressView progressView1,
                                       @NonNull TextView rank, @NonNull LinearLayout rankLayout, @NonNull LinearLayout refreshLayout,
                                       @NonNull RecyclerView sectionResultList, @NonNull TextView sectionTitle, @NonNull LinearLayout shareLayout,
                                       @NonNull ImageView solutionImage, @NonNull TextView statsTitle, @NonNull LayoutTestAnalysisBinding testAnalysisLayout,
                                       @NonNull CardView timeCard, @NonNull TextView totalTime, @NonNull TextView unAttemptCount,
                                       @NonNull TextView unattemptTime, @NonNull Button viewSolution, @NonNull TextView yourScore) {
        this.root = root;
        this.scrollView = root;
        // From here each id-named argument goes into a field with an unrelated name, for example
        // accuracy into titleText and rank into statusText.
        this.titleText = accuracy;
        this.chartIcon = appLogo;
        this.subtitleText = appName;
        this.barChart = barChart;
        this.pieChart = chart1;
        this.valueText = correctCount;
        this.labelOne = correctTime;
        this.labelTwo = cutoffText;
        this.labelThree = incorrectCount;
        this.labelFour = incorrectTime;
        this.headerLayout = joinTelegram;
        this.footerText = percentile;
        this.contentLayout = percentileLayout;
        // container holds the ProgressView from progressView1; its type, not its name, tells what
        // it is.
        this.container = progressView1;
        this.statusText = rank;
        this.listLayout = rankLayout;
        this.chartLayout = refreshLayout;
        this.recyclerView = sectionResultList;
        this.includeBinding = sectionTitle;
        this.footerLayout = shareLayout;
        this.avatarImage = solutionImage;
        this.sortText = statsTitle;
        // tabBinding is the nested binding of the included test-analysis block, so that block's
        // views are reached through it.
        this.tabBinding = testAnalysisLayout;
        this.card = timeCard;
        this.footnoteText = totalTime;
        // playerBinding, and likewise includeBinding and watermarkBinding, hold plain TextViews
        // (the un-attempted count, section title and score), not nested bindings.
        this.playerBinding = unAttemptCount;
        this.unattemptedTimeText = unattemptTime;
        // actionButton is the only Button here, taken from view_solution.
        this.actionButton = viewSolution;
        this.watermarkBinding = yourScore;
    }

    /**
     * Returns the same NestedScrollView as scrollView.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
