/*
 * Holds one decoded pop-up response: Gson fills the status code, message, list of pop-up entries
 * and total from the JSON keys named in the annotations. The constructor and setters let code
 * build or change one directly. Every field is plain mutable state with no checks.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class PopUpResponseModel {

    public PopUpResponseModel(int status, String message, ArrayList<PopUpModel> popUpModelArrayList, String total) {
        this.status = status;
        this.message = message;
        this.popUpModelArrayList = popUpModelArrayList;
        this.total = total;
    }


    @SerializedName("status")
    private int status ;

    @SerializedName("message")
    private String message ;

    /**
     * Filled from the "data" key, not from a key matching the field name, and null when that key
     * is missing.
     */
    @SerializedName("data")
    private ArrayList<PopUpModel> popUpModelArrayList;

    /**
     * Kept as text, so a caller that needs a count must parse it first.
     */
    @SerializedName("total")
    private String total ;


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

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }

    public void setPopUpModelArrayList(ArrayList<PopUpModel> popUpModelArrayList) {
        this.popUpModelArrayList = popUpModelArrayList;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "PopUpResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", popUpModelArrayList=" + popUpModelArrayList +
                ", total='" + total + '\'' +
                '}';
    }
}
