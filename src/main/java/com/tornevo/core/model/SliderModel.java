/*
 * Holds one slider entry as read from JSON by Gson, with each field bound to its JSON key through
 * SerializedName. It is plain mutable state with a getter and a setter for every field and no
 * logic of its own.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class SliderModel {

 @SerializedName("id")
 private String id;
 @SerializedName("ImageLink")
 private String image;
 @SerializedName("TypeFlag")
 private String typeflag;
 @SerializedName("Item_id")
 private String itemid;
 @SerializedName("title")
 private String title;
 /**
  * The JSON key is "class", which is a Java keyword, so the annotation lets the value land in a
  * field with a legal name. The value is parsed as a nested LiveVideoModel.
  */
 @SerializedName("class")
 private LiveVideoModel specialClass;
 @SerializedName("url")
 private String url;
 @SerializedName("tile_type")
 private String tileType;

 /**
  * Sets six of the eight fields; specialClass and tileType stay null here and are filled only by
  * Gson or by their setters.
  */
 public SliderModel(String id, String image, String typeflag, String itemid, String title, String url) {
  this.id = id;
  this.image = image;
  this.typeflag = typeflag;
  this.itemid = itemid;
  this.title = title;
  this.url = url;
 }

 /**
  * Prints seven fields; tileType is not among them, so it never shows in this output.
  */
 @Override
 public String toString() {
  return "SliderModel{" +
          "id='" + id + '\'' +
          ", image='" + image + '\'' +
          ", typeflag='" + typeflag + '\'' +
          ", itemid='" + itemid + '\'' +
          ", title='" + title + '\'' +
          ", url='" + url + '\'' +
          ", specialClass=" + specialClass +
          '}';
 }

 public String getId() {
  return id;
 }

 public String getImage() {
  return image;
 }

 public String getTypeflag() {
  return typeflag;
 }

 public String getItemid() {
  return itemid;
 }

 public String getTitle() {
  return title;
 }

 public String getUrl() {
  return url;
 }

 public LiveVideoModel getSpecialClass() {
  return this.specialClass;
 }

 public void setId(String id) {
  this.id = id;
 }

 public void setImage(String image) {
  this.image = image;
 }

 public void setTypeflag(String typeflag) {
  this.typeflag = typeflag;
 }

 public void setItemid(String itemid) {
  this.itemid = itemid;
 }

 public void setTitle(String title) {
  this.title = title;
 }

 public void setUrl(String url) {
  this.url = url;
 }

 public void setSpecialClass(LiveVideoModel specialClass) {
  this.specialClass = specialClass;
 }

 public String getTileType() {
  return this.tileType;
 }

 public void setTileType(String tileType) {
  this.tileType = tileType;
 }
}
