package com.tornevo.core.model;

/**
 * State of the live quiz of a video, read from Firebase under "livequiz/<videoId>": the quiz id,
 * how many questions it has, the question now shown, and a status (2 means the quiz has ended).
 * Firebase maps the snake_case getters to the keys quiz_id and total_question, so it needs the
 * no-arg constructor and the setters.
 */
public class LiveQuizResponseModel {

    private String quiz_id;
    private long total_question;
    private long status;
    private LiveQuizQuestionModel livequestion;

    public LiveQuizResponseModel() {
    }

    @Override
    public String toString() {
        return "LiveQuizResponseModel{" +
                "quiz_id='" + quiz_id + '\'' +
                ", total_question=" + total_question +
                ", status=" + status +
                ", livequestion=" + livequestion +
                '}';
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public long getTotal_question() {
        return total_question;
    }

    public void setTotal_question(long total_question) {
        this.total_question = total_question;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public LiveQuizQuestionModel getLivequestion() {
        return livequestion;
    }

    public void setLivequestion(LiveQuizQuestionModel livequestion) {
        this.livequestion = livequestion;
    }
}
