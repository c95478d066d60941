package com.tornevo.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A doubt on the Firebase doubts board: who asked it, for which exam, and its comments. The
 * comment list is kept on the doubt as well as under "comments".
 */
public class DoubtsModel {
    private String doubtId;
    private String userId;
    private String examName;
    private int totalComments;
    private List<DoubtCommentModel> allComments;

    public DoubtsModel() {
    }

    public String getDoubtId() {
        return doubtId;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public String getExamName() {
        return examName;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public List<DoubtCommentModel> getAllComments() {
        return allComments;
    }

    public void setAllComments(ArrayList<DoubtCommentModel> allComments) {
        this.allComments = allComments;
    }
}
