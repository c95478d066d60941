/*
 * Wraps a single sub-exam category string read from the "sub_exam_category" JSON key, with a
 * getter, a setter and a one-argument constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class SubCategoryType {

 @SerializedName("sub_exam_category")
 private String type;

 public SubCategoryType(String type) {
  this.type = type;
 }

 @Override
 public String toString() {
  return "SubCategoryType{" +
          "type='" + type + '\'' +
          '}';
 }

 public String getType() {
  return type;
 }

 public void setType(String type) {
  this.type = type;
 }
}
