package callback;

import app.view.callback.BaseView;

/**
 * View of the quiz questions screen; the view model casts it to the screen itself
 * (app.fragments.ResponseOwner).
 */
public interface QuizQuestionsListener extends BaseView {
}
