package com.tornevo.core.model;

/**
 * One question of a quiz as served by get/quizquestions. No code reads a field of it yet, so none
 * is declared.
 */
public class QuizQuestionModel {
}
