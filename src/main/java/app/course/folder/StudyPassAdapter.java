package app.course.folder;

import com.tornevo.core.activity.MainActivity;

/**
 * The study passes on the home screen (ActionClickListener 14): a tapped pass is stored as the
 * selected one and opens its courses when bought (isPurchased), otherwise its sale page.
 */
public class StudyPassAdapter {
    public final MainActivity activity;
    public final boolean isPurchased;

    public StudyPassAdapter(MainActivity activity, boolean isPurchased) {
        this.activity = activity;
        this.isPurchased = isPurchased;
    }
}
