/*
 * Holds a sub-category response. Gson maps "status" and "message" directly and reads the "data"
 * array into the types list; the constructor and setters can also supply these values by hand.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CourseSubCategoryResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Named types in Java but read from "data". If the key is absent, the list stays null rather
     * than empty.
     */
    @SerializedName("data")
    private List<SubCategoryType> types;

    public CourseSubCategoryResponse(int status, String message,List<SubCategoryType> types) {
        this.status = status;
        this.message = message;
        this.types = types;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so edits made through it change this response.
     */
    public List<SubCategoryType> getTypes() {
        return types;
    }

    public void setTypes(List<SubCategoryType> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "CourseSubCategoryResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", types=" + types +
                '}';
    }
}
