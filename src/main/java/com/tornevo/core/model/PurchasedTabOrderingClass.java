/*
 * Holds fifteen boolean flags that decide which tabs a bought course's page shows and whether
 * demo, VOD or recorded content leads. Each flag has a plain getter and setter. The InFolder
 * methods read and write the same fields, so the two pages share one state. After the no-argument
 * constructor every flag is false.
 */
package com.tornevo.core.model;

/**
 * Which tabs a bought course's page shows, and in what order when the configuration gives no
 * positions: demo first, VOD first, recorded first, then one flag per tab (PurchasedCourseFragment).
 */
public class PurchasedTabOrderingClass {
    /**
     * The three AsFirst flags pick the leading tab when no positions are configured. Nothing here
     * stops more than one of them from being true at once.
     */
    private boolean demoAsFirst;
    private boolean vodAsFirst;
    private boolean recordedAsFirst;
    /**
     * From here on, each flag turns one tab on or off.
     */
    private boolean liveAndUpcoming;
    private boolean test;
    private boolean recordedUpcoming;
    private boolean onlyUpcoming;
    private boolean telegram;
    private boolean allDoubts;
    private boolean myDoubts;
    private boolean feed;
    private boolean liveDoubts;
    private boolean videoDoubts;
    private boolean quiz;
    /**
     * web is not a constructor argument, so it stays false after either constructor until setWeb
     * is called.
     */
    private boolean web;

    /**
     * Leaves every flag at the Java default, false.
     */
    public PurchasedTabOrderingClass() {
    }

    /**
     * The fourteen arguments follow the field order from demoAsFirst to quiz. Swapping two
     * booleans still compiles, so keep call sites in exactly this order.
     */
    public PurchasedTabOrderingClass(boolean demoAsFirst, boolean vodAsFirst, boolean recordedAsFirst, boolean liveAndUpcoming, boolean test, boolean recordedUpcoming, boolean onlyUpcoming, boolean telegram, boolean allDoubts, boolean myDoubts, boolean feed, boolean liveDoubts, boolean videoDoubts, boolean quiz) {
        this.demoAsFirst = demoAsFirst;
        this.vodAsFirst = vodAsFirst;
        this.recordedAsFirst = recordedAsFirst;
        this.liveAndUpcoming = liveAndUpcoming;
        this.test = test;
        this.recordedUpcoming = recordedUpcoming;
        this.onlyUpcoming = onlyUpcoming;
        this.telegram = telegram;
        this.allDoubts = allDoubts;
        this.myDoubts = myDoubts;
        this.feed = feed;
        this.liveDoubts = liveDoubts;
        this.videoDoubts = videoDoubts;
        this.quiz = quiz;
    }

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public boolean getVodAsFirst() {
        return vodAsFirst;
    }

    public void setVodAsFirst(boolean vodAsFirst) {
        this.vodAsFirst = vodAsFirst;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public void setRecordedUpcoming(boolean recordedUpcoming) {
        this.recordedUpcoming = recordedUpcoming;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public void setOnlyUpcoming(boolean onlyUpcoming) {
        this.onlyUpcoming = onlyUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public void setAllDoubts(boolean allDoubts) {
        this.allDoubts = allDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public void setMyDoubts(boolean myDoubts) {
        this.myDoubts = myDoubts;
    }

    public boolean getFeed() {
        return feed;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    public boolean getLiveDoubts() {
        return liveDoubts;
    }

    public void setLiveDoubts(boolean liveDoubts) {
        this.liveDoubts = liveDoubts;
    }

    public boolean getVideoDoubts() {
        return videoDoubts;
    }

    public void setVideoDoubts(boolean videoDoubts) {
        this.videoDoubts = videoDoubts;
    }

    public boolean getQuiz() {
        return quiz;
    }

    public void setQuiz(boolean quiz) {
        this.quiz = quiz;
    }

    public boolean getWeb() {
        return web;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }

    // The folder course's page reads the same flags under these names.
    public boolean getRecordedAsFirstInFolder() {
        return recordedAsFirst;
    }

    /**
     * Reads the same liveAndUpcoming field as getLiveAndUpcoming.
     */
    public boolean getLiveAndUpcomingInFolder() {
        return liveAndUpcoming;
    }

    /**
     * Writes the same field as setLiveAndUpcoming, so a change made for the folder page shows
     * through getLiveAndUpcoming, and the reverse.
     */
    public void setLiveAndUpcomingInFolder(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    /**
     * telegram, allDoubts and myDoubts have no InFolder setters, so their values change only
     * through the plain setters above.
     */
    public boolean getTelegramInFolder() {
        return telegram;
    }

    public boolean getAllDoubtsInFolder() {
        return allDoubts;
    }

    public boolean getMyDoubtsInFolder() {
        return myDoubts;
    }
}
