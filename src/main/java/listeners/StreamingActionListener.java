package listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.StreamingActivity;

/**
 * Click handler of the recorded-video screen; id picks the action: 0 loads the video's quiz (the
 * screen then opens it), 1 downloads from the second download button, 2 opens all comments.
 */
public final class StreamingActionListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int id;

    public StreamingActionListener(StreamingActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        StreamingActivity activity = this.activity;
        switch (id) {
            case 0:
                activity.videoQuizViewModel.fetchQuizByTitleId(activity, activity.recordModel.getQuizTitleId());
                return;
            case 1:
                StreamingViewListener.download(activity, "2");
                return;
            default: {
                Intent intent = new Intent(activity, AllCommentsActivity.class);
                intent.putExtra("title", activity.recordModel.getTitle());
                intent.putExtra("key", activity.firebaseKey);
                activity.startActivity(intent);
            }
        }
    }
}
