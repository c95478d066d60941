/*
 * Holds the job-alert settings as thirteen strings, filled either by Gson from JSON keys that
 * match the field names or by the positional constructor. Nothing is parsed or checked here:
 * flags, indexes and titles come back from the getters exactly as stored, and a key missing from
 * the JSON leaves its getter returning null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "job alerts" section of the app settings: which job-alert tabs are shown (SHOW_ flags, "1" or
 * "0"), their tab index (_POSITION) and title (_TITLE), and whether the tab order is reversed.
 */
public final class JobAlerts {
    /**
     * The four visibility flags stay as text, so no value is ever turned into a boolean here; a
     * reader has to compare the strings itself.
     */
    @SerializedName("SHOW_JOB_ALERT_ADMIT_CARD") private String SHOW_JOB_ALERT_ADMIT_CARD;
    @SerializedName("SHOW_JOB_ALERT_RESULT") private String SHOW_JOB_ALERT_RESULT;
    @SerializedName("SHOW_JOB_ALERT_VACANCY") private String SHOW_JOB_ALERT_VACANCY;
    @SerializedName("SHOW_JOB_ALERT_SYLLABUS") private String SHOW_JOB_ALERT_SYLLABUS;
    /**
     * The reverse-order flag is stored as text, like the SHOW_ flags.
     */
    @SerializedName("JOB_ALERT_REVERSE_TAB") private String JOB_ALERT_REVERSE_TAB;
    /**
     * Tab indexes are kept as text, so a reader must parse them, and an empty or non-numeric value
     * reaches that reader unchanged.
     */
    @SerializedName("JOB_ALERT_ADMIT_CARD_POSITION") private String JOB_ALERT_ADMIT_CARD_POSITION;
    @SerializedName("JOB_ALERT_RESULT_POSITION") private String JOB_ALERT_RESULT_POSITION;
    @SerializedName("JOB_ALERT_VACANCY_POSITION") private String JOB_ALERT_VACANCY_POSITION;
    @SerializedName("JOB_ALERT_SYLLABUS_POSITION") private String JOB_ALERT_SYLLABUS_POSITION;
    /**
     * The titles are declared in the order vacancy, result, admit card, syllabus, unlike the
     * admit-card-first order of the flags and positions, so match them by name and not by place.
     */
    @SerializedName("JOB_ALERT_VACANCY_TITLE") private String JOB_ALERT_VACANCY_TITLE;
    @SerializedName("JOB_ALERT_RESULT_TITLE") private String JOB_ALERT_RESULT_TITLE;
    @SerializedName("JOB_ALERT_ADMIT_CARD_TITLE") private String JOB_ALERT_ADMIT_CARD_TITLE;
    @SerializedName("JOB_ALERT_SYLLABUS_TITLE") private String JOB_ALERT_SYLLABUS_TITLE;

    /**
     * All thirteen arguments are positional Strings, so swapping two of them still compiles and
     * silently stores values in the wrong fields; pass them in the parameter order shown. Gson
     * parsing does not go through this constructor, because the class has no no-arg constructor
     * and Gson allocates the object and sets the fields directly.
     */
    public JobAlerts(String SHOW_JOB_ALERT_ADMIT_CARD, String SHOW_JOB_ALERT_RESULT,
                     String SHOW_JOB_ALERT_VACANCY, String SHOW_JOB_ALERT_SYLLABUS,
                     String JOB_ALERT_REVERSE_TAB, String JOB_ALERT_ADMIT_CARD_POSITION,
                     String JOB_ALERT_RESULT_POSITION, String JOB_ALERT_VACANCY_POSITION,
                     String JOB_ALERT_SYLLABUS_POSITION, String JOB_ALERT_VACANCY_TITLE,
                     String JOB_ALERT_RESULT_TITLE, String JOB_ALERT_ADMIT_CARD_TITLE,
                     String JOB_ALERT_SYLLABUS_TITLE) {
        this.SHOW_JOB_ALERT_ADMIT_CARD = SHOW_JOB_ALERT_ADMIT_CARD;
        this.SHOW_JOB_ALERT_RESULT = SHOW_JOB_ALERT_RESULT;
        this.SHOW_JOB_ALERT_VACANCY = SHOW_JOB_ALERT_VACANCY;
        this.SHOW_JOB_ALERT_SYLLABUS = SHOW_JOB_ALERT_SYLLABUS;
        this.JOB_ALERT_REVERSE_TAB = JOB_ALERT_REVERSE_TAB;
        this.JOB_ALERT_ADMIT_CARD_POSITION = JOB_ALERT_ADMIT_CARD_POSITION;
        this.JOB_ALERT_RESULT_POSITION = JOB_ALERT_RESULT_POSITION;
        this.JOB_ALERT_VACANCY_POSITION = JOB_ALERT_VACANCY_POSITION;
        this.JOB_ALERT_SYLLABUS_POSITION = JOB_ALERT_SYLLABUS_POSITION;
        this.JOB_ALERT_VACANCY_TITLE = JOB_ALERT_VACANCY_TITLE;
        this.JOB_ALERT_RESULT_TITLE = JOB_ALERT_RESULT_TITLE;
        this.JOB_ALERT_ADMIT_CARD_TITLE = JOB_ALERT_ADMIT_CARD_TITLE;
        this.JOB_ALERT_SYLLABUS_TITLE = JOB_ALERT_SYLLABUS_TITLE;
    }

    /**
     * The getters are final on a final class and return the stored text with no default, so a null
     * field stays null.
     */
    public final String getJOB_ALERT_ADMIT_CARD_POSITION() { return this.JOB_ALERT_ADMIT_CARD_POSITION; }

    public final String getJOB_ALERT_ADMIT_CARD_TITLE() { return this.JOB_ALERT_ADMIT_CARD_TITLE; }

    public final String getJOB_ALERT_RESULT_POSITION() { return this.JOB_ALERT_RESULT_POSITION; }

    public final String getJOB_ALERT_RESULT_TITLE() { return this.JOB_ALERT_RESULT_TITLE; }

    public final String getJOB_ALERT_REVERSE_TAB() { return this.JOB_ALERT_REVERSE_TAB; }

    public final String getJOB_ALERT_SYLLABUS_POSITION() { return this.JOB_ALERT_SYLLABUS_POSITION; }

    public final String getJOB_ALERT_SYLLABUS_TITLE() { return this.JOB_ALERT_SYLLABUS_TITLE; }

    public final String getJOB_ALERT_VACANCY_POSITION() { return this.JOB_ALERT_VACANCY_POSITION; }

    public final String getJOB_ALERT_VACANCY_TITLE() { return this.JOB_ALERT_VACANCY_TITLE; }

    public final String getSHOW_JOB_ALERT_ADMIT_CARD() { return this.SHOW_JOB_ALERT_ADMIT_CARD; }

    public final String getSHOW_JOB_ALERT_RESULT() { return this.SHOW_JOB_ALERT_RESULT; }

    public final String getSHOW_JOB_ALERT_SYLLABUS() { return this.SHOW_JOB_ALERT_SYLLABUS; }

    public final String getSHOW_JOB_ALERT_VACANCY() { return this.SHOW_JOB_ALERT_VACANCY; }
}
