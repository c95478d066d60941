/*
 * Names ten social kinds in the same order as SocialLinksType but without a type string; entries
 * is one list built from values() at class load.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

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


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<SocialTypes> getEntries() {
    return entries;
  }
}
