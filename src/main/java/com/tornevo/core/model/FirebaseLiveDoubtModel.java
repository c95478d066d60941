package com.tornevo.core.model;

/**
 * A live doubt as stored in Firebase under its push key: what the student asked, who asked it,
 * and a status (1 when posted, set to 0 when the wait ends). Firebase needs the no-arg
 * constructor and the getters and setters.
 */
public class FirebaseLiveDoubtModel {

    private String title;
    private String body;
    private String subject;
    private String userId;
    private String userName;
    /**
     * Empty when the doubt is posted.
     */
    private String url;
    private Long status;

    public FirebaseLiveDoubtModel() {
    }

    public FirebaseLiveDoubtModel(String title, String body, String subject, String userId, String userName, String url, Long status) {
        this.title = title;
        this.body = body;
        this.subject = subject;
        this.userId = userId;
        this.userName = userName;
        this.url = url;
        this.status = status;
    }

    @Override
    public String toString() {
        return "FirebaseLiveDoubtModel{" +
                "title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", subject='" + subject + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", url='" + url + '\'' +
                ", status=" + status +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }
}
