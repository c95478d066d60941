/*
 * Holds an OMR test and its per-question answers as Gson-mapped JSON, with counts such as time,
 * questions and marks kept as strings. The secondary constructor turns a TestPdfModel into a
 * fresh, uncompleted attempt whose answer list is sized from the question count.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class TestOmrModel(
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("version")
    var version: String,
    @field:SerializedName("title")
    var title: String,
    @field:SerializedName("test_series_id")
    var testSeriesId: String,
    @field:SerializedName("free_flag")
    var freeFlag: String,
    @field:SerializedName("time")
    var time: String,
    @field:SerializedName("questions")
    var questions: String,
    @field:SerializedName("marks")
    var marks: String,
    @field:SerializedName("save_flag")
    var saveFlag: String,
    @field:SerializedName("exam_theme")
    var examTheme: String,
    @field:SerializedName("completed")
    var completed: Boolean,
    @field:SerializedName("time_remaining")
    var timeRemaining: String,
    @field:SerializedName("pdf_url")
    var pdfUrl: String,
    @field:SerializedName("test_attempt")
    var testAttempt: List<TestOmrAttemptModel>,
) {
    /**
     * Copies the shared fields from a TestPdfModel and starts a new attempt: version is fixed to
     * "2.0", completed is false and no remaining time is stored.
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
            // For questions "3" this yields question numbers "1", "2" and "3". A non-numeric count
            // makes toInt throw NumberFormatException, and "0" gives an empty list.
            TestOmrAttemptModel(
                questionNo = "$it",
            )
        },
    )
}
