/*
 * Reply to a social sign-in, read by Gson: a status code, a message, and the user record under
 * "data". It exposes only getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
public class SocialSignInResponse {

 @SerializedName("data")
 private SocialUserData data;
 @SerializedName("message")
 private String message;
 /**
  * This is a primitive int, so a missing key leaves it at 0 rather than null.
  */
 @SerializedName("status")
 private int status;

 public SocialUserData getData() {
  return data;
 }

 public String getMessage() {
  return message;
 }

 public int getStatus() {
  return status;
 }

 @Override
 public String toString() {
  return "SocialSignInResponse{" +
          "data = '" + data + '\'' +
          ",message = '" + message + '\'' +
          ",status = '" + status + '\'' +
          "}";
 }
}
