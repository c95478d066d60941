package com.tornevo.core.activity;

/** The current-affairs quizzes (tile CURRENT_AFFAIRS_QUIZ): the quiz exams and their quizzes, like the daily quiz. */
public class CurrentAffairsQuizActivity extends DailyQuizActivity {

    @Override
    protected String getScreenTitle() {
        return "Current Affairs Quiz";
    }
}
