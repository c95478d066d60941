package androidx.activity;

import adapters.StudyMaterialAdapter;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import listeners.LiveViewCallback;
import com.tornevo.core.youtube.YouTubeFadeListener;

/**
 * The app's R8-merged Runnable: one class for several delayed tasks, told apart by id; run() does
 * the task of its id on the target it was made with.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int id;

    public d_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 14:
                // ExampurStyleCourseActivity, 2 s after the first back press: the "press back again
                // to leave" window closes.
                ((ExampurStyleCourseActivity) target).backPressedOnce = false;
                return;
            case 15:
                // The live screen (ExoLiveActivity): the comment wait is over, the next comment may
                // be sent.
                ((LiveViewCallback) target).setCanComment(true);
                return;
            case 21:
                // A study-material row, 2.5 s after a PDF tap: its button works again.
                ((StudyMaterialAdapter.ViewHolder) target).binding.actionButton.setEnabled(true);
                return;
            case 29:
                // YouTubeFadeListener's hideTask: fade the controls out.
                ((YouTubeFadeListener) target).fadeTo(0.0f);
                return;
            default:
                throw new IllegalStateException("No task with id " + id);
        }
    }
}
