package com.tornevo.core.model;

/**
 * One question of a quiz as served by get/quizquestions: the fields of QuizQuestionsModel, the
 * question the quiz screens answer and the solutions show.
 */
public class QuizQuestionModel extends QuizQuestionsModel {
}
