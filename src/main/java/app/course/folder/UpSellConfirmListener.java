package app.course.folder;

import android.view.View;

import com.tornevo.core.model.TestTitleModel;

import app.fragments.TestOverviewFragment;
import utils.AppUtils;

/**
 * The app's click listener built with a target, an item and an id; the id picks what a click does
 * (the build merged these lambdas into one class). 29: the "join our Telegram group" banner of a
 * test result opens the test's Telegram link.
 */
public final class UpSellConfirmListener implements View.OnClickListener {
    private final Object target;
    private final Object item;
    private final int id;

    public UpSellConfirmListener(Object target, Object item, int id) {
        this.target = target;
        this.item = item;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 29: {
                TestOverviewFragment fragment = (TestOverviewFragment) target;
                AppUtils.launch(fragment.requireContext(), ((TestTitleModel) item).getTelegramLink());
                break;
            }
            default:
                break;
        }
    }
}
