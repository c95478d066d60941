package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/userhelps: the help requests the user has sent.
 */
public class UserHelpResponseModel {

    @SerializedName("data")
    private List<UserHelpDataModel> data;

    public List<UserHelpDataModel> getData() {
        return data;
    }
}
