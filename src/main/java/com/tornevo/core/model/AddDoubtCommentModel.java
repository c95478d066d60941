package com.tornevo.core.model;

/**
 * A new comment on a doubt as CustomDoubtsViewModel.addNewDoubtComment sends it: the doubt, the
 * text, the commenting user, and an optional image (Base64) and audio path.
 */
public class AddDoubtCommentModel {
    private final String doubtId;
    private final String comment;
    private final String userId;
    private final String userName;
    private final String image;
    private final String audio;

    public AddDoubtCommentModel(String doubtId, String comment, String userId, String userName, String image, String audio) {
        this.doubtId = doubtId;
        this.comment = comment;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.audio = audio;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public String getComment() {
        return comment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }
}
