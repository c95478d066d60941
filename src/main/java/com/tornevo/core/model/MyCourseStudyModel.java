/*
 * Read-only record of one subject entry, with id, name, logo and paid flag bound to JSON keys by
 * @SerializedName and exposed through getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class MyCourseStudyModel {
    /**
     * The JSON key is_paid binds to the camel-case field isPaid. The other three keys equal their
     * field names, so their annotations only fix the binding if a field is renamed.
     */
    @SerializedName("is_paid")
    private String isPaid;
    @SerializedName("subject_logo")
    private String subject_logo;
    @SerializedName("subject_name")
    private String subject_name;
    @SerializedName("subjectid")
    private String subjectid;

    /**
     * The parameter order (subjectid, subject_name, subject_logo, isPaid) differs from the field
     * declaration order. All four are String, so passing them in another order compiles and
     * silently puts values in the wrong fields.
     */
    public MyCourseStudyModel(String subjectid, String subject_name, String subject_logo, String isPaid) {
        this.subjectid = subjectid;
        this.subject_name = subject_name;
        this.subject_logo = subject_logo;
        this.isPaid = isPaid;
    }

    /**
     * isPaid is a string, not a boolean, so callers compare its text instead of testing it as a
     * flag.
     */
    public String getIsPaid() {
        return this.isPaid;
    }

    public String getSubject_logo() {
        return this.subject_logo;
    }

    public String getSubject_name() {
        return this.subject_name;
    }

    public String getSubjectid() {
        return this.subjectid;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MyCourseStudyModel{subjectid='");
        sb.append(this.subjectid);
        sb.append('\'');
        sb.append(", subject_name='");
        sb.append(this.subject_name);
        sb.append('\'');
        sb.append(", subject_logo='");
        sb.append(this.subject_logo);
        sb.append('\'');
        sb.append(", isPaid='");
        sb.append(this.isPaid);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
