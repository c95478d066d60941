package app.fragments;

/** The quiz tab of a bought course (PurchasedCourseFragment): the course's quizzes, as QuizFragment lists and opens them. */
public class ClickHandlerOne extends QuizFragment {
}
