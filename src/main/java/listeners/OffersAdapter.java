package listeners;

import app.view.callback.BaseView;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

/**
 * View of the instant-doubts answer screen: similar questions, the chosen answer and the result of
 * an image upload. The screen implements the on... methods; the show... names the view model calls
 * hand on to them.
 */
public interface OffersAdapter extends BaseView {

    void onDataLoaded(InstantDoubtsData data);

    void onAnswerLoaded(InstantDoubtsAnswerModel model);

    void onResult(boolean success, String message, String url);

    default void showSimilarQuestions(InstantDoubtsData data) {
        onDataLoaded(data);
    }

    default void showAnswer(InstantDoubtsAnswerModel model) {
        onAnswerLoaded(model);
    }

    default void showResult(boolean success, String message, String url) {
        onResult(success, message, url);
    }
}
