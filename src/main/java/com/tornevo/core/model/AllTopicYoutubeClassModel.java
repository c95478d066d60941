/*
 * Holds the same three topic strings as AllTopicModel but reads them from the keys "topicid",
 * "topicname" and "topiclogo", which have no underscores; AllTopicYoutubeResponse holds a list of
 * these.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class AllTopicYoutubeClassModel {
    @SerializedName("topicid")
    private String topicid;

    /**
     * The field name keeps an underscore while the JSON key has none, so only the annotation sets
     * the key that Gson reads.
     */
    @SerializedName("topicname")
    private String topic_name;

    @SerializedName("topiclogo")
    private String topic_logo;

    public AllTopicYoutubeClassModel(String topicid, String topic_name, String topic_logo) {
        this.topicid = topicid;
        this.topic_name = topic_name;
        this.topic_logo = topic_logo;
    }

    public String getTopic_logo() {
        return topic_logo;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopicid() {
        return topicid;
    }
}
