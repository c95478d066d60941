package app.view.callback;

import com.tornevo.core.model.QuizTestSeriesDataModel;

import java.util.List;

/**
 * A screen that is told of quiz test series: the list, one loaded series, or a message.
 */
public interface QuizTestListener extends BaseView {
    void onQuizListLoaded(List<? extends QuizTestSeriesDataModel> list);

    void onQuizResult(QuizTestSeriesDataModel quizTestSeries);

    void onMessage(String message);
}
