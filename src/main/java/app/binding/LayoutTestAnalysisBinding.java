/*
 * Stores the analysis block's views as a grid of three rows (your, average, topper) by five
 * metrics, with a TextView and a ProgressView per cell, thirty views in all. Seven more views
 * cover the graph and the rank predictor, plus the root. The constructor only maps its short-named
 * parameters onto the long-named fields, and getRoot returns the root LinearLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

/**
 * View binding of the test-analysis block included in the test overview (`layout_test_analysis`):
 * your / average / topper score, accuracy, correct, wrong and time (a text and a bar each), the
 * marks-distribution graph and the rank predictor. TestOverviewFragment builds it (it names it
 * TestAnalysisLayoutBinding); TestViewModel fills it.
 */
public final class LayoutTestAnalysisBinding {
    public final LinearLayout rootLayout;

    /**
     * Each row lists its metrics in the order score, accuracy, correct, wrong, time. The
     * ProgressView fields below follow the same row and metric order, so a cell's text and bar
     * share a row prefix and metric name.
     */
    public final TextView yourScoreText;
    public final TextView yourAccuracyText;
    public final TextView yourCorrectText;
    public final TextView yourWrongText;
    public final TextView yourTimeText;
    public final TextView averageScoreText;
    public final TextView averageAccuracyText;
    public final TextView averageCorrectText;
    public final TextView averageWrongText;
    public final TextView averageTimeText;
    public final TextView topperScoreText;
    public final TextView topperAccuracyText;
    public final TextView topperCorrectText;
    public final TextView topperWrongText;
    public final TextView topperTimeText;

    public final ProgressView yourScoreProgress;
    public final ProgressView yourAccuracyProgress;
    public final ProgressView yourCorrectProgress;
    public final ProgressView yourWrongProgress;
    public final ProgressView yourTimeProgress;
    public final ProgressView averageScoreProgress;
    public final ProgressView averageAccuracyProgress;
    public final ProgressView averageCorrectProgress;
    public final ProgressView averageWrongProgress;
    public final ProgressView averageTimeProgress;
    public final ProgressView topperScoreProgress;
    public final ProgressView topperAccuracyProgress;
    public final ProgressView topperCorrectProgress;
    public final ProgressView topperWrongProgress;
    public final ProgressView topperTimeProgress;

    /**
     * The marks and rank sections each have a title TextView and a CardView. The rank section also
     * has the RulerValuePicker and a value TextView, bound from the parameters rankPredictorView
     * and rankValue.
     */
    public final GraphView marksGraph;
    public final TextView marksDistributionTitle;
    public final CardView marksDistributionLayout;
    public final TextView rankPredictorTitle;
    public final CardView rankPredictorLayout;
    public final RulerValuePicker rankPicker;
    public final TextView rankText;

    /**
     * Parameters run in the order of their short names, not field order. The average group comes
     * first, then the graph and rank views, then the topper group, then the uXxxTxt texts and the
     * youXxx bars of your row. Within a group, text and bar swap places: avgAccTxt comes before
     * avgAccuracy, but avgCorrect comes before avgCorrectTxt. Since most parameters share the
     * TextView or ProgressView type, passing two in the wrong slot compiles and shows one metric
     * in another's view.
     */
    public LayoutTestAnalysisBinding(@NonNull LinearLayout root,
                                     @NonNull TextView avgAccTxt, @NonNull ProgressView avgAccuracy,
                                     @NonNull ProgressView avgCorrect, @NonNull TextView avgCorrectTxt,
                                     @NonNull ProgressView avgScore, @NonNull TextView avgScoreTxt,
                                     @NonNull ProgressView avgTime, @NonNull TextView avgTimeTxt,
                                     @NonNull ProgressView avgWrong, @NonNull TextView avgWrongTxt,
                                     @NonNull GraphView lineGraphView, @NonNull TextView marks,
                                     @NonNull CardView marksDistributionCard, @NonNull TextView rankPredictor,
                                     @NonNull CardView rankPredictorCard, @NonNull RulerValuePicker rankPredictorView,
                                     @NonNull TextView rankValue, @NonNull TextView topperAccTxt,
                                     @NonNull ProgressView topperAccuracy, @NonNull ProgressView topperCorrect,
                                     @NonNull TextView topperCorrectTxt, @NonNull ProgressView topperScore,
                                     @NonNull TextView topperScoreTxt, @NonNull ProgressView topperTime,
                                     @NonNull TextView topperTimeTxt, @NonNull ProgressView topperWrong,
                                     @NonNull TextView topperWrongTxt, @NonNull TextView uAccTxt,
                                     @NonNull TextView uCorrectTxt, @NonNull TextView uScoreTxt,
                                     @NonNull TextView uTimeTxt, @NonNull TextView uWrongTxt,
                                     @NonNull ProgressView youAccuracy, @NonNull ProgressView youCorrect,
                                     @NonNull ProgressView youScore, @NonNull ProgressView youTime,
                                     @NonNull ProgressView youWrong) {
        // Mapping is by name. The avg, topper, u and you prefixes become the average, topper and
        // your fields, Txt marks a TextView and its absence a ProgressView, and Acc becomes
        // Accuracy. For example, uAccTxt lands in yourAccuracyText and avgAccuracy in
        // averageAccuracyProgress.
        this.rootLayout = root;
        this.averageAccuracyText = avgAccTxt;
        this.averageAccuracyProgress = avgAccuracy;
        this.averageCorrectProgress = avgCorrect;
        this.averageCorrectText = avgCorrectTxt;
        this.averageScoreProgress = avgScore;
        this.averageScoreText = avgScoreTxt;
        this.averageTimeProgress = avgTime;
        this.averageTimeText = avgTimeTxt;
        this.averageWrongProgress = avgWrong;
        this.averageWrongText = avgWrongTxt;
        // The non-grid views are renamed rather than prefixed. lineGraphView becomes marksGraph;
        // marks and rankPredictor become the two titles; the two cards become the layout fields;
        // rankPredictorView becomes rankPicker and rankValue becomes rankText.
        this.marksGraph = lineGraphView;
        this.marksDistributionTitle = marks;
        this.marksDistributionLayout = marksDistributionCard;
        this.rankPredictorTitle = rankPredictor;
        this.rankPredictorLayout = rankPredictorCard;
        this.rankPicker = rankPredictorView;
        this.rankText = rankValue;
        this.topperAccuracyText = topperAccTxt;
        this.topperAccuracyProgress = topperAccuracy;
        this.topperCorrectProgress = topperCorrect;
        this.topperCorrectText = topperCorrectTxt;
        this.topperScoreProgress = topperScore;
        this.topperScoreText = topperScoreTxt;
        this.topperTimeProgress = topperTime;
        this.topperTimeText = topperTimeTxt;
        this.topperWrongProgress = topperWrong;
        this.topperWrongText = topperWrongTxt;
        this.yourAccuracyText = uAccTxt;
        this.yourCorrectText = uCorrectTxt;
        this.yourScoreText = uScoreTxt;
        this.yourTimeText = uTimeTxt;
        this.yourWrongText = uWrongTxt;
        this.yourAccuracyProgress = youAccuracy;
        this.yourCorrectProgress = youCorrect;
        this.yourScoreProgress = youScore;
        this.yourTimeProgress = youTime;
        this.yourWrongProgress = youWrong;
    }

    /**
     * getRoot returns the same LinearLayout received as root, the outermost view of the block.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
