package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of get/telegram: the Telegram links of a course and batch.
 */
public class TelegramResponse {

    @SerializedName("data")
    private List<TelegramModel> data;

    public List<TelegramModel> getData() {
        return data;
    }
}
