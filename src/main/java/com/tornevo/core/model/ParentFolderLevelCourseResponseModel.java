package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/parentfolderlevelcourses: the parent folder id and the courses of that folder.
 */
public class ParentFolderLevelCourseResponseModel {

    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("data")
    private List<CourseModel> data;

    public String getParentId() {
        return parentId;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
