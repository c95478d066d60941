package com.tornevo.core.model;

import dg.b_2;

public class AllTopicYoutubeClassModel {
    @b_2("topicid")
    private String topicid;

    /**
     * The key "topicname" has no underscore, unlike AllTopicModel, but the field keeps the
     * underscored name. So the key and the field name differ.
     */
    @b_2("topicname")
    private String topic_name;

    @b_2("topiclogo")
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
