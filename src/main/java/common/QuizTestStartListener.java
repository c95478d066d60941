package common;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.model.TestTitleModel;

/**
 * The start button of the record list's "attempts used up" dialog: closes it and asks for a new
 * attempt of the test, which then opens (QuizView.onQuizTestStart).
 */
public final class QuizTestStartListener implements View.OnClickListener {
    private final PaidCourseRecordActivity activity;
    private final TestTitleModel testTitleModel;
    private final boolean isWeb;
    private final Dialog dialog;

    public QuizTestStartListener(PaidCourseRecordActivity activity, TestTitleModel testTitleModel, boolean isWeb, Dialog dialog) {
        this.activity = activity;
        this.testTitleModel = testTitleModel;
        this.isWeb = isWeb;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.videoQuizViewModel.reattemptTest(testTitleModel, activity, isWeb);
    }
}
