package app.course.folder;

import android.content.Context;

/** A quiz's questions with solution videos; a tap plays the question's solution video (CustomExoPlayerActivity, ActionClickListener 10). */
public class SolutionVideoAdapter {
    public final Context context;

    public SolutionVideoAdapter(Context context) {
        this.context = context;
    }
}
