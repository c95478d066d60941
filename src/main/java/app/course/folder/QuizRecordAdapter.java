package app.course.folder;

import com.tornevo.core.model.AllRecordModel;

import app.fragments.BaseFragment;

/**
 * A course's quiz rows (ActionClickListener 5 and 6): "Attempt" needs the course bought, "Result"
 * opens the finished quiz. The row actions work through the list fragment.
 */
public class QuizRecordAdapter {

    /** Starts or reopens a quiz by its quiz title id. */
    public interface QuizActions {
        void startQuiz(String quizTitleId);

        void openQuiz(String quizTitleId, boolean showResult);
    }

    /** The fragment that lists the quizzes (its host context is BaseFragment.context). */
    public abstract static class QuizFragment extends BaseFragment {
        public QuizActions viewModel;

        /** Whether the quiz row still needs the course to be bought. */
        public abstract boolean isPurchased(AllRecordModel record);
    }

    /** "Attempt" on a quiz row (ActionClickListener 5). */
    public static final class QuizPurchaseCheck {
        public final QuizFragment fragment;

        public QuizPurchaseCheck(QuizFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** "Result" on a quiz row (ActionClickListener 6). */
    public static final class QuizStartListener {
        public final QuizFragment fragment;

        public QuizStartListener(QuizFragment fragment) {
            this.fragment = fragment;
        }
    }
}
