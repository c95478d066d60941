package com.tornevo.core.model;

import dg.b_2;

public class SocialSignInResponse {

 @b_2("data")
 private SocialUserData data;
 @b_2("message")
 private String message;
 /**
  * A primitive int, so status reads 0 when never set. This class has no setter or constructor.
  */
 @b_2("status")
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
