/*
 * Shows a two-level list in the TileListActivity frame. loadList asks QuizMainViewModel for the
 * quiz exams, and showQuizExams lists them by name. Tapping an exam asks for its quiz titles;
 * these arrive in showQuizList or showQuizResults and replace the list. Tapping a quiz, or
 * retrying one, opens it through ResponseOwner. The exam rows use the view model created in
 * loadList, so loadList must run before any exam is tapped.
 */
package com.tornevo.core.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.List;

import app.course.folder.TitleRowAdapter;
import app.fragments.ResponseOwner;
import app.view.callback.QuizListView;

/**
 * The daily quizzes (tile DAILY_QUIZ): the quiz exams (get/quizexams), by name; an exam opens its
 * quizzes (get/quiztitles), by title; a quiz opens to be answered (ResponseOwner).
 */
public class DailyQuizActivity extends TileListActivity implements QuizListView {

    public QuizMainViewModel quizMainViewModel;

    @Override
    protected String getScreenTitle() {
        return "Daily Quiz";
    }

    @Override
    protected void loadList() {
        showLoading();
        // The view model is fetched here rather than in onCreate. Repeated calls within this
        // activity get back the same instance.
        quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        quizMainViewModel.getQuizExams(this);
    }

    @Override
    public void showQuizExams(List<? extends QuizExam> quizList) {
        // A null list becomes an empty one. The copy also turns the wildcard type into a
        // List<QuizExam> for the adapter.
        List<QuizExam> exams = quizList == null ? new ArrayList<>() : new ArrayList<>(quizList);
        showList(new TitleRowAdapter<QuizExam>(exams) {
            @Override
            protected String titleOf(QuizExam item) {
                return item.getExam();
            }

            @Override
            protected View.OnClickListener clickOf(QuizExam item, RowHolder holder) {
                return v -> {
                    showLoading();
                    // The loading state stays up until the titles arrive and showList replaces the
                    // exams.
                    quizMainViewModel.getQuizTitles(item.getCategory(), "", DailyQuizActivity.this);
                };
            }
        }, exams);
    }

    @Override
    public void showQuizList(List<? extends QuizTitleModel> quizList) {
        // Both callbacks draw the same title list, so a quiz list and a results list look the same
        // here.
        showQuizResults(quizList);
    }

    @Override
    public void showQuizResults(List<? extends QuizTitleModel> resList) {
        List<QuizTitleModel> quizzes = resList == null ? new ArrayList<>() : new ArrayList<>(resList);
        showList(new TitleRowAdapter<QuizTitleModel>(quizzes) {
            @Override
            protected String titleOf(QuizTitleModel item) {
                return item.getTitle();
            }

            @Override
            protected View.OnClickListener clickOf(QuizTitleModel item, RowHolder holder) {
                return v -> onQuizSelected(item);
            }
        }, quizzes);
    }

    @Override
    public void onQuizSelected(QuizTitleModel quiz) {
        ResponseOwner.open(this, quiz);
    }

    @Override
    public void onQuizRetry(QuizTitleModel quiz) {
        // Retrying opens the quiz the same way a first selection does.
        onQuizSelected(quiz);
    }
}
