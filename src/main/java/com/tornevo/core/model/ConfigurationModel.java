/*
 * Holds the app settings object that Gson fills from the backend's JSON by the @SerializedName
 * keys: a few top-level values, mostly text, and one nested object per settings section. Callers
 * read a section through its getter and then that section's own getters, for example getCourse()
 * followed by a Course getter. The class has no setters, so its fields are set only by the
 * constructor or by Gson's reflection. A key the JSON lacks leaves its field null, or false for
 * userBlocked, so any getter result may need a null check.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings the backend sends (the "data" of the configuration response, stored as JSON under
 * the preference key "CONFIGURATION_MODEL"): a few top-level values and one object per section.
 * configurationUpdated is "1" once the institute has saved its settings; until then every setting
 * falls back to the app's built-in default.
 */
public final class ConfigurationModel {
    /**
     * Gson matches the annotation string, not the Java field name, so a field can be renamed
     * freely, but changing a key string stops that value being read from both fresh and stored
     * settings JSON.
     */
    @SerializedName("api_url") private String apiUrl;
    @SerializedName("app_settings_version") private String appSettingsVersion;
    /**
     * Each section object is mapped by its own class and stays null when the backend omits that
     * section, so code reaching into a section must check the section first.
     */
    @SerializedName("authentication") private Authentication authentication;
    @SerializedName("basic") private Basic basic;
    /**
     * Kept as text, so the check for the saved state is a string comparison with "1", not a
     * numeric or boolean test.
     */
    @SerializedName("configuration_updated") private String configurationUpdated;
    @SerializedName("course") private Course course;
    @SerializedName("current_affairs") private CurrentAffairs currentAffairs;
    /**
     * Text like the other top-level values; no flag here is converted to a boolean by this class.
     */
    @SerializedName("enable_refer_earn") private String enableReferEarn;
    @SerializedName("id") private String id;
    @SerializedName("job_alerts") private JobAlerts jobAlerts;
    @SerializedName("quiz") private Quiz quiz;
    @SerializedName("redirect_livedoubts_to_doubtnut") private String redirectLivedoubtsToDoubtnut;
    @SerializedName("sections") private Sections sections;
    @SerializedName("social") private Social social;
    @SerializedName("study_material") private StudyMaterial studyMaterial;
    @SerializedName("api_versions") private ApiVersions apiVersions;
    @SerializedName("test") private Test test;
    @SerializedName("filter_key") private FilterKey filterKey;
    /**
     * The only boolean in the model: a JSON true or false maps straight in, and a missing key
     * leaves it false.
     */
    @SerializedName("user_blocked") private boolean userBlocked;
    @SerializedName("paid_course") private PaidCourse paidCourse;
    @SerializedName("folder_course") private FolderCourse folderCourse;

    /**
     * Arguments follow the order of the backend's JSON object. The unusedN parameters are values the
     * backend sends that the app never reads: they are accepted and not kept.
     */
    public ConfigurationModel(String appSettingsVersion, Authentication authentication, Basic basic,
                              String configurationUpdated, Course course, CurrentAffairs currentAffairs,
                              boolean unused1, String enableReferEarn, int unused2, String apiUrl,
                              JobAlerts jobAlerts, Quiz quiz, String redirectLivedoubtsToDoubtnut,
                              Sections sections, Social social, StudyMaterial studyMaterial,
                              ApiVersions apiVersions, Test test, FilterKey filterKey, String id,
                              boolean userBlocked, PaidCourse paidCourse, FolderCourse folderCourse) {
        // The constructor is positional and stores each argument under the field of the same name,
        // dropping unused1 and unused2. Several neighbouring parameters share a type, so swapping
        // two String arguments still compiles and quietly puts a value in the wrong field.
        this.apiUrl = apiUrl;
        this.appSettingsVersion = appSettingsVersion;
        this.id = id;
        this.authentication = authentication;
        this.basic = basic;
        this.configurationUpdated = configurationUpdated;
        this.course = course;
        this.currentAffairs = currentAffairs;
        this.enableReferEarn = enableReferEarn;
        this.jobAlerts = jobAlerts;
        this.quiz = quiz;
        this.redirectLivedoubtsToDoubtnut = redirectLivedoubtsToDoubtnut;
        this.sections = sections;
        this.social = social;
        this.studyMaterial = studyMaterial;
        this.apiVersions = apiVersions;
        this.test = test;
        this.filterKey = filterKey;
        this.userBlocked = userBlocked;
        this.paidCourse = paidCourse;
        this.folderCourse = folderCourse;
    }

    /**
     * Like every getter here, returns the field as it is, with no default and no copy.
     */
    public final ApiVersions getApiVersions() { return this.apiVersions; }

    /** The API URL for the newer endpoints when the institute has one; empty otherwise. */
    public final String getApiUrl() { return this.apiUrl; }

    public final String getId() { return this.id; }

    public final String getAppSettingsVersion() { return this.appSettingsVersion; }

    public final Authentication getAuthentication() { return this.authentication; }

    public final Basic getBasic() { return this.basic; }

    /**
     * Returns the raw text. "1".equals(getConfigurationUpdated()) treats both a null and any other
     * text as not yet saved.
     */
    public final String getConfigurationUpdated() { return this.configurationUpdated; }

    public final Course getCourse() { return this.course; }

    public final CurrentAffairs getCurrentAffairs() { return this.currentAffairs; }

    public final String getEnableReferEarn() { return this.enableReferEarn; }

    public final FilterKey getFilterKey() { return this.filterKey; }

    public final FolderCourse getFolderCourse() { return this.folderCourse; }

    public final JobAlerts getJobAlerts() { return this.jobAlerts; }

    public final PaidCourse getPaidCourse() { return this.paidCourse; }

    public final Quiz getQuiz() { return this.quiz; }

    public final String getRedirectLivedoubtsToDoubtnut() { return this.redirectLivedoubtsToDoubtnut; }

    public final Sections getSections() { return this.sections; }

    public final Social getSocial() { return this.social; }

    public final StudyMaterial getStudyMaterial() { return this.studyMaterial; }

    public final Test getTest() { return this.test; }

    /**
     * Returns false both when the backend sent false and when it left the key out.
     */
    public final boolean getUserBlocked() { return this.userBlocked; }
}
