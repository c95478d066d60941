/*
 * Holds one pop-up entry read from JSON by Gson: six string fields plus a shown flag, each
 * replaceable through a setter with no checks.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class PopUpModel {
    @SerializedName("id")
    private String id;

    /**
     * The JSON keys differ from the field names here and at TypeFlag, Item_id and is_shown, so
     * these annotations are what let Gson fill those fields.
     */
    @SerializedName("ImageLink")
    private String imageLink;

    @SerializedName("TypeFlag")
    private String typeFlag;

    @SerializedName("Item_id")
    private String itemId;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    /**
     * Primitive boolean, so when is_shown is missing from the JSON the field stays false rather
     * than null.
     */
    @SerializedName("is_shown")
    private boolean isShown;

    public PopUpModel(String id, String imageLink, String typeFlag, String itemId, String title, String url, boolean isShown) {
        this.id = id;
        this.imageLink = imageLink;
        this.typeFlag = typeFlag;
        this.itemId = itemId;
        this.title = title;
        this.url = url;
        this.isShown = isShown;
    }

    @Override
    public String toString() {
        // Every string field is quoted, so a null one prints as 'null'; for example, a null id
        // gives id='null'.
        return "PopUpModel{" +
                "id='" + id + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", typeFlag='" + typeFlag + '\'' +
                ", itemId='" + itemId + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", isShown=" + isShown +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The pair is named isShown and setShown, the JavaBean form for a boolean, rather than
     * getIsShown.
     */
    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }
}
