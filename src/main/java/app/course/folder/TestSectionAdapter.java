package app.course.folder;

import android.content.Context;

import com.tornevo.core.model.TestSectionServerModel;

/**
 * A test's sections before it starts (ActionClickListener 15): an optional section can be picked
 * or dropped, a mandatory one cannot.
 */
public class TestSectionAdapter {

    /** Told when an optional section is picked or dropped. */
    public interface Listener {
        void onSectionToggled(TestSectionServerModel section);
    }

    public final Context context;
    public final Listener listener;

    public TestSectionAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }
}
