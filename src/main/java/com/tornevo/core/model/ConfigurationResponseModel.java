/*
 * Holds a parsed configuration response. Gson fills status and message from keys of the same name,
 * and puts the object under "data" into configurationModel. The constructor and setters let code
 * build or change one by hand.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class ConfigurationResponseModel {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * The JSON key is "data", not the field name. If the key is missing this stays null, so
     * getConfigurationModel can return null.
     */
    @SerializedName("data")
    private ConfigurationModel configurationModel;

    public ConfigurationResponseModel(int status, String message, ConfigurationModel configurationModel) {
        this.status = status;
        this.message = message;
        this.configurationModel = configurationModel;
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

    public ConfigurationModel getConfigurationModel() {
        return configurationModel;
    }

    public void setConfigurationModel(ConfigurationModel configurationModel) {
        this.configurationModel = configurationModel;
    }

    @Override
    public String toString() {
        return "ConfigurationResponseModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", configurationModel=" + configurationModel +
                '}';
    }
}
