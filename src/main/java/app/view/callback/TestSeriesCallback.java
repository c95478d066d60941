package app.view.callback;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * A page holding test-series lists (the test series tabs): the lists, the chosen series and the
 * end of loading. TestSeriesViewModel answers it as a TestSeriesView; those answers are handed on
 * to these methods.
 */
public interface TestSeriesCallback extends TestSeriesView {
    void setTestSeries(List<TestSeriesModel> testSeriesModels);

    void noTestSeries();

    void setSelectedTestSeries(TestSeriesModel testSeriesModel);

    void setSelectedQuizTestSeries(QuizTestSeriesDataModel testSeries);

    void setQuizTestSeries(List<QuizTestSeriesDataModel> modelList);

    void loadingFinished();

    @Override
    default void showFreeTestSeries(List<TestSeriesModel> list) {
        setTestSeries(list);
        loadingFinished();
    }

    @Override
    default void showError() {
        noTestSeries();
        loadingFinished();
    }

    @Override
    default void clearMyTestSeries() {
        noTestSeries();
        loadingFinished();
    }

    @Override
    default void onQuizListLoaded(List<QuizTestSeriesDataModel> quizzes) {
        setQuizTestSeries(quizzes);
        loadingFinished();
    }
}
