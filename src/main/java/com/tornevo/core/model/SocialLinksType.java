/*
 * Lists ten social link kinds, each carrying a type string, and keeps a cached entries list built
 * from them.
 */
package com.tornevo.core.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SocialLinksType {
  FACEBOOK("FACEBOOK"), // 0
  YOUTUBE("YOUTUBE"), //1
  INSTAGRAM("INSTAGRAM"), //2
  TELEGRAM("TELEGRAM"), //3
  TWITTER("TWITTER"), //4
  PHONE("PHONE"), //5
  EMAIL("EMAIL"), //6
  WHATSAPP("WHATSAPP"), //7
  WEB("WEB"), //8
  LINKEDIN("LINKEDIN"); //9

  /**
   * As written, this equals name() for every constant, so renaming a constant without also
   * changing its string makes the two differ.
   */
  private final String type;

  SocialLinksType(String type) {
    this.type = type;
  }

  public final String getType() {
    return type;
  }

  /**
   * Built once at class load from values(); getEntries returns this same list on every call.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<SocialLinksType> getEntries() {
    return entries;
  }


}
