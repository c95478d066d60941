/*
 * Binds either of two unrelated layouts into a single class. The first constructor takes a layout
 * with a PlayerView, a comment box and three MaterialSpinners. It fills both the generic fields
 * and a second set of named fields that point at the very same view objects. The second
 * constructor takes a layout with a bar chart, a pie chart and a RecyclerView, fills only the
 * generic fields, and leaves every named field null. The generic fields are loosely typed because
 * the two layouts place different widgets in the same slot, and root gives the top view of
 * whichever layout was bound.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.skydoves.progressview.ProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.ToolbarBinding;

public final class ChartsLayoutBinding {

    /**
     * Set by both constructors. The second also uses it as root, and the first also exposes it as
     * buttonsChat.
     */
    public final NestedScrollView scrollView;

    public final TextView titleText;

    /**
     * A Button in the first layout, where it is also downloadButton, and an ImageView in the
     * second.
     */
    public final View chartIcon;

    public final TextView subtitleText;

    /**
     * A BarChart in the second layout and a Button, also downloadButton2, in the first. pieChart
     * and markAsComplete split the same way.
     */
    public final View barChart;

    public final View pieChart;

    public final TextView valueText;

    /**
     * The four labels are Buttons in the first layout and TextViews in the second. The TextView
     * type covers both because Button extends TextView.
     */
    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    /**
     * The root of the first layout, which also stores it as rootLayout and parentLayout.
     */
    public final LinearLayout headerLayout;

    /**
     * A RelativeLayout, also bottomLayout, in the first layout and a TextView in the second.
     */
    public final View footerText;

    public final LinearLayout contentLayout;

    /**
     * A RelativeLayout, also specialClassContainer, in the first layout and a ProgressView in the
     * second.
     */
    public final ViewGroup container;

    /**
     * In the first layout this is the RelativeLayout also exposed as videoLayout; in the second it
     * is a TextView.
     */
    public final View statusText;

    public final LinearLayout listLayout;

    public final LinearLayout chartLayout;

    /**
     * An EditText, also commentBox, in the first layout but a RecyclerView in the second, so know
     * which constructor ran before casting.
     */
    public final View recyclerView;

    /**
     * A LayoutCommentsBinding in the first layout and a TextView in the second.
     */
    public final Object includeBinding;

    public final LinearLayout footerLayout;

    public final ImageView avatarImage;

    public final TextView sortText;

    /**
     * A MaterialSpinner in the first layout and a LayoutTestAnalysisBinding in the second.
     * sortText and card are likewise MaterialSpinners only in the first layout.
     */
    public final Object tabBinding;

    public final View card;

    /**
     * An ImageButton, also settings, in the first layout and a TextView in the second.
     */
    public final View footnoteText;

    /**
     * A ToolbarBinding in the first layout. In the second this slot holds a TextView, and so do
     * playerBinding and watermarkBinding.
     */
    public final Object toolbarBinding;

    public final View playerBinding;

    public final Button actionButton;

    public final Object watermarkBinding;

    /** The root view of whichever layout was bound. */
    public final View root;

    // The first layout's views under the names the recorded-video screen (StreamingActivity) reads
    // them by; null after the second constructor.
    public final LinearLayout rootLayout;
    public final LinearLayout parentLayout;
    public final Button attemptQuiz;
    public final RelativeLayout bottomLayout;
    public final NestedScrollView buttonsChat;
    public final EditText commentBox;
    public final LinearLayout commentsBottomLayout;
    public final LayoutCommentsBinding commentsLayout;
    public final CircleImageView courseImage;
    public final TextView courseTitle;
    public final MaterialSpinner customQualitySelection;
    public final Button downloadButton;
    public final Button downloadButton2;
    public final LinearLayout downloadLayout;
    public final Button markAsComplete;
    public final TextView name;
    public final MaterialSpinner qualitySelection;
    public final Button rateTeacher;
    public final Button send;
    public final ImageButton settings;
    public final RelativeLayout specialClassContainer;
    public final MaterialSpinner spinner;
    public final TextView timeLeft;
    public final LinearLayout timeLeftLayout;
    public final ToolbarBinding toolbar;
    public final RelativeLayout videoLayout;
    public final PlayerView videoView;
    public final Button viewDetails;
    public final Button viewWeb;
    public final WatermarkBinding watermarkLayout;
    /** The close button of the recorded-video screen's download-link picker (a dialog, so not in
     * the layout); the screen sets it after inflating the picker. */
    public View closeButton;

    /**
     * Binds the first layout. Each argument is stored twice, once in its generic field and once in
     * the matching named field, so both names refer to one view object.
     */
    public ChartsLayoutBinding(LinearLayout headerLayout, Button actionButton, RelativeLayout footerText, NestedScrollView scrollView,
                               EditText recyclerView, LinearLayout contentLayout, LayoutCommentsBinding includeBinding, CircleImageView avatarImage, TextView titleText,
                               MaterialSpinner sortText, Button chartIcon, Button barChart, LinearLayout listLayout, Button pieChart, TextView subtitleText,
                               LinearLayout chartLayout, MaterialSpinner tabBinding, Button labelOne, Button labelTwo, ImageButton footnoteText,
                               RelativeLayout container, MaterialSpinner card, TextView valueText, LinearLayout footerLayout, ToolbarBinding toolbarBinding,
                               RelativeLayout statusText, PlayerView playerBinding, Button labelThree, Button labelFour, WatermarkBinding watermarkBinding) {
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.includeBinding = includeBinding;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.sortText = sortText;
        this.chartIcon = chartIcon;
        this.barChart = barChart;
        this.listLayout = listLayout;
        this.pieChart = pieChart;
        this.subtitleText = subtitleText;
        this.chartLayout = chartLayout;
        this.tabBinding = tabBinding;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.footnoteText = footnoteText;
        this.container = container;
        this.card = card;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.toolbarBinding = toolbarBinding;
        this.statusText = statusText;
        this.playerBinding = playerBinding;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.watermarkBinding = watermarkBinding;
        // The header LinearLayout is the first layout's root, and root, rootLayout and
        // parentLayout all hold it.
        this.root = headerLayout;
        this.rootLayout = headerLayout;
        this.parentLayout = headerLayout;
        this.attemptQuiz = actionButton;
        this.bottomLayout = footerText;
        this.buttonsChat = scrollView;
        this.commentBox = recyclerView;
        this.commentsBottomLayout = contentLayout;
        this.commentsLayout = includeBinding;
        this.courseImage = avatarImage;
        this.courseTitle = titleText;
        // The three MaterialSpinners arrive as sortText, tabBinding and card, and they become
        // customQualitySelection, qualitySelection and spinner in that order.
        this.customQualitySelection = sortText;
        this.downloadButton = chartIcon;
        this.downloadButton2 = barChart;
        this.downloadLayout = listLayout;
        this.markAsComplete = pieChart;
        this.name = subtitleText;
        this.qualitySelection = tabBinding;
        this.rateTeacher = labelOne;
        this.send = labelTwo;
        this.settings = footnoteText;
        this.specialClassContainer = container;
        this.spinner = card;
        this.timeLeft = valueText;
        this.timeLeftLayout = footerLayout;
        // toolbar and watermarkLayout keep the nested bindings' own types, unlike the Object-typed
        // generic slots that hold the same objects.
        this.toolbar = toolbarBinding;
        this.videoLayout = statusText;
        this.videoView = playerBinding;
        this.viewDetails = labelThree;
        this.viewWeb = labelFour;
        this.watermarkLayout = watermarkBinding;
    }

    /**
     * Binds the second, chart layout. Only the generic fields and root are set, and several slots
     * that hold other widgets in the first layout hold TextViews here.
     */
    public ChartsLayoutBinding(NestedScrollView scrollView, TextView titleText, ImageView chartIcon, TextView subtitleText, BarChart barChart,
                               PieChart pieChart, TextView valueText, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
                               LinearLayout headerLayout, TextView footerText, LinearLayout contentLayout, ProgressView container, TextView statusText,
                               LinearLayout listLayout, LinearLayout chartLayout, RecyclerView recyclerView, TextView includeBinding, LinearLayout footerLayout,
                               ImageView avatarImage, TextView sortText, LayoutTestAnalysisBinding tabBinding, CardView card, TextView footnoteText,
                               TextView toolbarBinding, TextView playerBinding, Button actionButton, TextView watermarkBinding) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.chartIcon = chartIcon;
        this.subtitleText = subtitleText;
        this.barChart = barChart;
        this.pieChart = pieChart;
        this.valueText = valueText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.container = container;
        this.statusText = statusText;
        this.listLayout = listLayout;
        this.chartLayout = chartLayout;
        this.recyclerView = recyclerView;
        this.includeBinding = includeBinding;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.sortText = sortText;
        this.tabBinding = tabBinding;
        this.card = card;
        this.footnoteText = footnoteText;
        this.toolbarBinding = toolbarBinding;
        this.playerBinding = playerBinding;
        this.actionButton = actionButton;
        this.watermarkBinding = watermarkBinding;
        // The NestedScrollView is this layout's root.
        this.root = scrollView;
        // Every named field is null from here on. Code that reads them, such as videoView or
        // commentBox, must only run on a binding built by the first constructor.
        this.rootLayout = null;
        this.parentLayout = null;
        this.attemptQuiz = null;
        this.bottomLayout = null;
        this.buttonsChat = null;
        this.commentBox = null;
        this.commentsBottomLayout = null;
        this.commentsLayout = null;
        this.courseImage = null;
        this.courseTitle = null;
        this.customQualitySelection = null;
        this.downloadButton = null;
        this.downloadButton2 = null;
        this.downloadLayout = null;
        this.markAsComplete = null;
        this.name = null;
        this.qualitySelection = null;
        this.rateTeacher = null;
        this.send = null;
        this.settings = null;
        this.specialClassContainer = null;
        this.spinner = null;
        this.timeLeft = null;
        this.timeLeftLayout = null;
        this.toolbar = null;
        this.videoLayout = null;
        this.videoView = null;
        this.viewDetails = null;
        this.viewWeb = null;
        this.watermarkLayout = null;
    }
}
