/*
 * Read-only user record returned inside a social sign-in reply. Gson fills the nine String fields
 * from JSON, and callers read them through getters, since no setter or constructor is declared.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class SocialUserData {

 @SerializedName("date_time")
 private String dateTime;
 @SerializedName("city")
 private String city;
 /**
  * phone and mobile come from two separate JSON keys and are kept apart; neither is derived from
  * the other.
  */
 @SerializedName("phone")
 private String phone;
 @SerializedName("name")
 private String name;
 @SerializedName("mobile")
 private String mobile;
 @SerializedName("userid")
 private String userid;
 @SerializedName("email")
 private String email;
 /**
  * Every field is a String, so each value arrives unparsed, and a field whose key is absent stays
  * null.
  */
 @SerializedName("token")
 private String token;
 @SerializedName("username")
 private String username;

 public String getDateTime() {
  return dateTime;
 }

 public String getCity() {
  return city;
 }

 public String getPhone() {
  return phone;
 }

 public String getName() {
  return name;
 }

 public String getMobile() {
  return mobile;
 }

 public String getUserid() {
  return userid;
 }

 public String getEmail() {
  return email;
 }

 public String getToken() {
  return token;
 }

 public String getUsername() {
  return username;
 }

   /**
    * The label reads "Data" rather than the class name, and every field, token included, appears
    * in the output.
    */
   @Override
 public String toString() {
  return "Data{" +
          "date_time = '" + dateTime + '\'' +
          ",city = '" + city + '\'' +
          ",phone = '" + phone + '\'' +
          ",name = '" + name + '\'' +
          ",mobile = '" + mobile + '\'' +
          ",userid = '" + userid + '\'' +
          ",email = '" + email + '\'' +
          ",token = '" + token + '\'' +
          ",username = '" + username + '\'' +
          "}";
 }
}
