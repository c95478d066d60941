package com.tornevo.core.model;

import dg.b_2;

public class SocialUserData {

 @b_2("date_time")
 private String dateTime;
 @b_2("city")
 private String city;
 /**
  * phone and mobile are separate fields under separate b_2 names, and neither is filled from the
  * other here.
  */
 @b_2("phone")
 private String phone;
 @b_2("name")
 private String name;
 @b_2("mobile")
 private String mobile;
 @b_2("userid")
 private String userid;
 @b_2("email")
 private String email;
 @b_2("token")
 private String token;
 @b_2("username")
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

   @Override
 public String toString() {
  // The label reads Data, not the class name, and the output includes token as plain text.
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
