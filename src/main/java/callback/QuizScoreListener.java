package callback;

import app.view.callback.BaseView;

/**
 * View of a quiz score screen (rank, top scorers, popups); the view model casts it to the screen
 * itself (fragments.QuizView).
 */
public interface QuizScoreListener extends BaseView {
}
