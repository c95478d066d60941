package com.tornevo.core.model;

import a4.q;

import il.a_2;

/**
 * Same constants in the same order as SocialLinksType, but without type strings.
 */
public enum SocialTypes {
  FACEBOOK, // 0
  YOUTUBE, //1
  INSTAGRAM, //2
  TELEGRAM, //3
  TWITTER, //4
  PHONE, //5
  EMAIL, //6
  WHATSAPP, //7
  WEB, //8
  LINKEDIN; //9


  private static final a_2 entries = q.u(values());

  public static a_2<SocialTypes> getEntries() {
    return entries;
  }
}
