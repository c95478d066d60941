/*
 * Gson fills every field from the matching reply key. All of them are text, even the ids and the
 * date time, and nothing here parses or checks them. Because the object is Serializable, every
 * field type must stay serializable, or the handoff to the expanded-doubt screen fails.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One doubt the user asked, from the doubt list. Serializable because it is handed to the
 * expanded-doubt screen as its "doubt" argument.
 */
public class DoubtListDataModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("doubt")
    private String doubt;

    @SerializedName("exam_id")
    private String examId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    /**
     * Kept as the server's raw text, with no parsing into a date.
     */
    @SerializedName("datetime")
    private String datetime;

    @SerializedName("image")
    private String image;

    @SerializedName("audio")
    private String audio;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
