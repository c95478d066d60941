package com.tornevo.core.model

import dg.b_2

data class TestOmrModel(
    @field:b_2("id")
    var id: String,
    @field:b_2("version")
    var version: String,
    @field:b_2("title")
    var title: String,
    @field:b_2("test_series_id")
    var testSeriesId: String,
    @field:b_2("free_flag")
    var freeFlag: String,
    @field:b_2("time")
    var time: String,
    @field:b_2("questions")
    var questions: String,
    @field:b_2("marks")
    var marks: String,
    @field:b_2("save_flag")
    var saveFlag: String,
    @field:b_2("exam_theme")
    var examTheme: String,
    @field:b_2("completed")
    var completed: Boolean,
    @field:b_2("time_remaining")
    var timeRemaining: String,
    @field:b_2("pdf_url")
    var pdfUrl: String,
    @field:b_2("test_attempt")
    var testAttempt: List<TestOmrAttemptModel>,
) {
    /**
     * Starts a fresh, uncompleted sheet with version "2.0" and empty time remaining. questions
     * must parse as an integer, or toInt throws NumberFormatException.
     */
    constructor(testPdfModel: TestPdfModel) : this(
        id = testPdfModel.id,
        version = "2.0",
        title = testPdfModel.title,
        testSeriesId = testPdfModel.testSeriesId,
        freeFlag = testPdfModel.freeFlag,
        time = testPdfModel.time,
        questions = testPdfModel.questions,
        marks = testPdfModel.marks,
        saveFlag = testPdfModel.saveFlag,
        examTheme = testPdfModel.examTheme,
        completed = false,
        timeRemaining = "",
        pdfUrl = testPdfModel.pdfUrl,
        // One unattempted entry per question, numbered from 1
        testAttempt = (1..testPdfModel.questions.toInt()).map {
            // For questions "3" this gives question numbers "1", "2", "3"; zero or negative gives
            // an empty list.
            TestOmrAttemptModel(
                questionNo = "$it",
            )
        },
    )
}
