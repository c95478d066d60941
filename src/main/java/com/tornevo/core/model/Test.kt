/*
 * Holds a group of string settings that Gson reads from a JSON object. Each property is a mutable
 * String whose JSON key is written exactly as the property name, including the APLHABETIC
 * spelling, so renaming a property leaves its key unchanged.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName
data class Test(
    @field:SerializedName("APP_DETAILS_IN_RESULT") var APP_DETAILS_IN_RESULT: String,
    @field:SerializedName("COMBINED_IN_RESULT") var COMBINED_IN_RESULT: String,
    @field:SerializedName("ENABLE_MY_TEST_SERIES") var ENABLE_MY_TEST_SERIES: String,
    @field:SerializedName("PHOTO_IN_TOP_SCORERS") var PHOTO_IN_TOP_SCORERS: String,
    @field:SerializedName("PREVIOUS_YEAR_IN_TEST_SERIES") var PREVIOUS_YEAR_IN_TEST_SERIES: String,
    @field:SerializedName("SHOW_TEST_RESULT_SHARE") var SHOW_TEST_RESULT_SHARE: String,
    @field:SerializedName("TELEGRAM_IN_TEST_SERIES") var TELEGRAM_IN_TEST_SERIES: String,
    @field:SerializedName("TELEGRAM_IN_TEST_TITLE") var TELEGRAM_IN_TEST_TITLE: String,
    @field:SerializedName("TEST_READ_MORE_QUESTION") var TEST_READ_MORE_QUESTION: String,
    @field:SerializedName("TEST_TERMS_DIALOG") var TEST_TERMS_DIALOG: String,
    @field:SerializedName("TOP_SCORERS_ENABLED") var TOP_SCORERS_ENABLED: String,
    @field:SerializedName("GENERATE_SECTION_RESULT") var GENERATE_SECTION_RESULT: String,
    @field:SerializedName("PREVIOUS_YEAR_TAB_TITLE") var PREVIOUS_YEAR_TAB_TITLE: String,
    @field:SerializedName("MATHS_VIEW_ENABLED") var MATHS_VIEW_ENABLED: String,
    @field:SerializedName("WEBVIEW_WIDE_VIEWPORT") var WEBVIEW_WIDE_VIEWPORT: String,
    @field:SerializedName("SHOW_REPORT_IN_FULL_SOLUTION") var SHOW_REPORT_IN_FULL_SOLUTION: String,
    @field:SerializedName("APLHABETIC_TEST_OPTIONS") var APLHABETIC_TEST_OPTIONS: String,
    @field:SerializedName("HIDE_TEST_DURATION") var HIDE_TEST_DURATION: String,
    @field:SerializedName("SHOW_TEST_SERIES_PRICE") var SHOW_TEST_SERIES_PRICE: String,
    @field:SerializedName("HIDE_TEST_BUTTONS_ON_LOCK") var HIDE_TEST_BUTTONS_ON_LOCK: String,
    @field:SerializedName("TEST_SERIES_VIEW_DEMO") var TEST_SERIES_VIEW_DEMO: String,
    @field:SerializedName("SHOW_EXTRA_SUMMARY") var SHOW_EXTRA_SUMMARY: String,
    @field:SerializedName("SHOW_TEST_LANGUAGE_SELECTOR") var SHOW_TEST_LANGUAGE_SELECTOR: String
)
