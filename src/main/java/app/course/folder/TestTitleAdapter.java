package app.course.folder;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.TestTitleModel;

import java.util.List;

/**
 * The tests of a test series, one line per title; a tap hands the test to the screen
 * (ClickDispatcher 17). purchaseStatus ("1" bought) decides whether a paid test's PDF opens.
 */
public class TestTitleAdapter extends TitleRowAdapter<TestTitleModel> {

    /** The screen that opens a chosen test. */
    public interface Listener {
        void onTitleSelected(TestTitleModel title, boolean fromList);
    }

    public final Context context;
    public final String purchaseStatus;
    public final Listener listener;

    public TestTitleAdapter(Context context, String purchaseStatus, Listener listener, List<TestTitleModel> titles) {
        super(titles);
        this.context = context;
        this.purchaseStatus = purchaseStatus;
        this.listener = listener;
    }

    @Override
    protected String titleOf(TestTitleModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickOf(TestTitleModel item, RowHolder holder) {
        return new ClickDispatcher(this, item, 17);
    }
}
