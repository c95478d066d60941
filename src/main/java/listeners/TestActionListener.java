package listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.officers_academy.R;

/**
 * Buttons of the test screen; the id picks the button: 0 is the timer ring, which pauses or resumes
 * the test clock; 1 is "Start" on the terms dialog, which closes it and loads the test.
 */
public final class TestActionListener implements View.OnClickListener {
    private final TestActivity activity;
    private final int id;

    public TestActionListener(TestActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                if (activity.timerRunning) {
                    if (activity.testTimer != null) {
                        activity.testTimer.cancel();
                    }
                    activity.timerRunning = false;
                    activity.pauseImage.setImageResource(R.drawable.ic_play);
                    Toast.makeText(activity, activity.isQuiz ? "Quiz Paused" : "Test Paused", Toast.LENGTH_LONG).show();
                } else {
                    activity.startTestTimer();
                    activity.pauseImage.setImageResource(R.drawable.ic_pause);
                    Toast.makeText(activity, activity.isQuiz ? "Quiz Resumed" : "Test Resumed", Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                if (activity.termsDialog != null) {
                    activity.termsDialog.dismiss();
                }
                activity.loadTestSections();
                break;
            default:
                break;
        }
    }
}
