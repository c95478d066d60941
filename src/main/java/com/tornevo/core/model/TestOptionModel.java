/*
 * One answer option of a test question: its number, text, image, value and selection flag, mapped
 * from JSON keys by Gson. The four-argument constructor sets optionVal to an empty string. The
 * no-arg constructor leaves every String null, the number 0 and selected false. toString renders a
 * JSON-like object keyed by the Java field names rather than the JSON keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class TestOptionModel {

    @SerializedName("option")
    private String option;
    @SerializedName("optionval")
    private String optionVal;
    @SerializedName("option_image")
    private String optionImage;
    @SerializedName("option_number")
    private int optionNumber;
    @SerializedName("selected")
    private boolean selected;

    public TestOptionModel(int optionNumber, String option, String optionImage, boolean selected) {
        this.optionNumber = optionNumber;
        this.option = option;
        this.optionImage = optionImage;
        this.selected = selected;
        // optionVal gets "" here rather than null, so options built this way print and compare
        // with an empty value.
        this.optionVal = "";
    }

    public TestOptionModel() {

    }

    @Override
    public String toString() {
        // String values are inserted without escaping, and selected is written inside quotes, as
        // in "selected":"true". The text therefore differs from what Gson would emit for the same
        // object.
        return
                "{" +
                        "\"optionNumber\":" + optionNumber +
                        ", \"option\":\"" + option + "\"" +
                        ", \"optionImage\":\"" + optionImage + "\"" +
                        ", \"optionVal\":\"" + optionVal + "\"" +
                        ", \"selected\":\"" + selected + "\"" +
                        "}";
    }

    public String getOption() {
        return option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public void setOptionNumber(int optionNumber) {
        this.optionNumber = optionNumber;
    }

    public void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }

    /**
     * Changes only this option. Keeping a single selection across a question's options is left to
     * the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
