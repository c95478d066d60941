/*
 * Holds the state of a live quiz: the current question as LiveData, the answers given so far, and,
 * once solutions arrive, the questions grouped as correct, wrong or unattempted. submitResponse
 * records or replaces the answer to the current question and can advance through loadNextQuestion.
 * loadNextQuestion ends the quiz through submitQuiz when no question is left. getResponseJson
 * serialises the answers, and init must run before processSolutionResponse because that method
 * adds to the lists init creates.
 */
package com.tornevo.core.viewmodel;

import timber.log.Timber;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizLiveViewModel extends CustomViewModel {

    /**
     * Holds at most one entry per question id, because submitResponse and removeAttempt remove any
     * earlier entry for that id.
     */
    private List<QuizQuestionResponseModel> answerResponse = new ArrayList<>();

    public int startIndex = -1;
    private MutableLiveData<Boolean> progress;
    private MutableLiveData<Boolean> quizComplete;
    private MutableLiveData<QuizQuestionsModel> question;
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();
    /**
     * Index of the question being shown. It starts at 0, and loadNextQuestion pre-increments it.
     */
    public int currentQuestion;

    public QuizLiveViewModel(Application application) {
        super(application);
        progress = new MutableLiveData<>();
        quizComplete = new MutableLiveData<>();
        question = new MutableLiveData<>();
    }

    public String getResponseJson() {
        return new Gson().toJson(answerResponse);
    }

    public void init() {
        attemptResponses.put(AttemptType.wrong, new ArrayList<>());
        attemptResponses.put(AttemptType.correct, new ArrayList<>());
        attemptResponses.put(AttemptType.unattempted, new ArrayList<>());
    }

    public void loadNextQuestion(List<QuizQuestionsModel> questions) {
        // For example, with 5 questions and currentQuestion 3, index 4 is shown. At index 4 the
        // check fails and the quiz is marked complete.
        if (!questions.isEmpty() && currentQuestion < questions.size() - 1) {
            quizComplete.setValue(false);
            question.setValue(questions.get(++currentQuestion));
        } else {
            submitQuiz();
        }
    }

    public void processSolutionResponse(QuizSolutionModel response) {
        for (QuizQuestionsModel question : response.getQuestions()) {
            // A selected option of "0" counts as unattempted. Any other value is compared as a
            // string against the answer.
            if (Integer.parseInt(question.getSelectedOption()) == 0) {
                attemptResponses.get(AttemptType.unattempted).add(question);
            } else {
                if (question.getAnswer().equals(question.getSelectedOption())) {
                    attemptResponses.get(AttemptType.correct).add(question);
                } else {
                    attemptResponses.get(AttemptType.wrong).add(question);
                }
            }
        }
    }

    public void removeAttempt(QuizQuestionsModel question) {
        QuizQuestionResponseModel previousResponse = null;
        // The loop scans the whole list, so if several entries match, the last one is the one
        // removed.
        for (QuizQuestionResponseModel response : answerResponse) {
            if (question.getId().equals(response.getQid())) {
                previousResponse = response;
            }
        }
        if (previousResponse != null) {
            answerResponse.remove(previousResponse);
        }

    }

    public void setCurrentQuestion(QuizQuestionsModel question, int index) {
        this.question.setValue(question);
        this.currentQuestion = index;
    }

    public void submitResponse(int selectedOption, List<QuizQuestionsModel> questions, Boolean isNext) {
        try {
            // The question id and correct answer come from the question LiveData, which
            // setCurrentQuestion or loadNextQuestion must have set. A null value throws inside the
            // try and only prints a stack trace.
            QuizQuestionResponseModel response = new QuizQuestionResponseModel(this.question.getValue().getId(), String.valueOf(selectedOption), this.question.getValue().getAnswer());
            QuizQuestionResponseModel previousResponse = null;
            for (QuizQuestionResponseModel model : answerResponse) {
                if (response.getQid().equals(model.getQid())) {
                    previousResponse = model;
                }
            }
            for (QuizQuestionResponseModel model : answerResponse) {
                Timber.d(model.toString());
            }
            if (previousResponse != null) {
                answerResponse.remove(previousResponse);
            }
            // The new answer is appended at the end, so answering a question again moves it to the
            // last position.
            answerResponse.add(response);
            if (isNext) {
                loadNextQuestion(questions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list itself, so changes made by the caller also change what getResponseJson
     * produces.
     */
    public List<QuizQuestionResponseModel> getAnswers() {
        return this.answerResponse;
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    public LiveData<Boolean> isLoadingProgressBar() {
        return progress;
    }

    public LiveData<Boolean> isQuizComplete() {
        return quizComplete;
    }

    public void submitQuiz() {
        quizComplete.setValue(true);
    }

}
