package app.view.callback;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

/**
 * A screen that TestSeriesViewModel answers: a test series list, a failed load, "no purchased
 * series", the quiz series list, or a series' subjects. A screen overrides the answers it shows;
 * the others are ignored.
 */
public interface TestSeriesView extends TestSubjectView {
    default void showFreeTestSeries(List<TestSeriesModel> list) {
    }

    default void showError() {
    }

    /** The user has no purchased test series. */
    default void clearMyTestSeries() {
    }

    default void onQuizListLoaded(List<QuizTestSeriesDataModel> quizzes) {
    }

    @Override
    default void onSubjectsLoaded(List<TestSeriesSubjectDataModel> subjects) {
    }
}
