package listeners;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.officers_academy.R;

/**
 * Runs once a test paper is on screen: takes the terms page (TestTermsFragment) out of the test's
 * fragment container, since the questions now show in its place.
 */
public final class ShowLoadingRunnable implements Runnable {
    private final TestActivity activity;

    public ShowLoadingRunnable(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment terms = activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        if (terms != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(terms).commit();
        }
    }
}
