/*
 * Quiz and test title callbacks, with separate setters for the lock, state and loading.
 */
package app.view.callback;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface QuizView extends BaseView {
    void showQuizTitle(QuizTitleModel quiz);
    void setQuizTestLocked(TestTitleModel test, boolean isLocked);
    /** A screen that names this showTestTitle (VideoDownloadActivity) gets the call there. */
    default void onQuizTestStart(TestTitleModel test) {
        // The default forwards to showTestTitle, so a screen that overrides only showTestTitle
        // still receives the start call.
        showTestTitle(test);
    }

    /**
     * A no-op unless overridden; it is reached through the default onQuizTestStart.
     */
    default void showTestTitle(TestTitleModel test) {
    }

    void setQuizTestState(TestTitleModel test, boolean forceStop);
    void setQuizLoading(boolean state);
}
