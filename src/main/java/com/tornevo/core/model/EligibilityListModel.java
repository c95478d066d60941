package com.tornevo.core.model;

/**
 * One row of the eligibility result list: a course (type 1, with its demo video) or a test series
 * (type 2) the user is eligible for.
 */
public class EligibilityListModel {

    public static final int TYPE_COURSE = 1;
    public static final int TYPE_TEST_SERIES = 2;

    private final String id;
    private final int type;
    private final String eligibilityName;
    private final String demoVideo;
    private final String name;

    public EligibilityListModel(String id, int type, String eligibilityName, String demoVideo, String name) {
        this.id = id;
        this.type = type;
        this.eligibilityName = eligibilityName;
        this.demoVideo = demoVideo;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getEligibilityName() {
        return eligibilityName;
    }

    public String getDemoVideo() {
        return demoVideo;
    }

    public String getName() {
        return name;
    }
}
