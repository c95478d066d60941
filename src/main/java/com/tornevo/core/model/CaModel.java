/*
 * Holds one item with an id, a title, date-time text, a link and a type, all read by Gson. The
 * fields have no setters, so an instance does not change after it is built. CaResponse carries a
 * list of these.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class CaModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("date_and_time")
    private String dateTime;

    /**
     * Gson fills this from "pdf_link" or, failing that, "link"; if both keys appear, the one read
     * last in the JSON wins, and writing always uses "pdf_link".
     */
    @SerializedName(value="pdf_link", alternate = "link")
    private String pdfLink;

    @SerializedName("type")
    private String type;

    public CaModel(String id, String title, String dateTime, String pdfLink, String type) {
        this.id = id;
        this.title = title;
        this.dateTime = dateTime;
        this.pdfLink = pdfLink;
        this.type = type;
    }

    @Override
    public String toString() {
        return "CaModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", pdfLink='" + pdfLink + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getId() {
        return id;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
