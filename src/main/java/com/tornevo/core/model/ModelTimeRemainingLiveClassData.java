/*
 * Pairs a timetable id with a time value, both kept as unmodified strings behind plain getters and
 * setters.
 */
package com.tornevo.core.model;

public class ModelTimeRemainingLiveClassData {
    private String time;
    private String timetableid;

    public String getTime() {
        return this.time;
    }

    public String getTimetableid() {
        return this.timetableid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimetableid(String timetableid) {
        this.timetableid = timetableid;
    }

    @Override
    public String toString() {
        // The label is the literal ClassPojo, not this class's name, so a printed instance reads
        // ClassPojo [timetableid = ..., time = ...].
        StringBuilder sb = new StringBuilder("ClassPojo [timetableid = ");
        sb.append(this.timetableid);
        sb.append(", time = ");
        sb.append(this.time);
        sb.append("]");
        return sb.toString();
    }
}
