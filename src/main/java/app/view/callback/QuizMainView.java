package app.view.callback;

/** The quiz screen as QuizMainViewModel's PDF upload reports to it (only the BaseView methods). */
public interface QuizMainView extends BaseView {
}
