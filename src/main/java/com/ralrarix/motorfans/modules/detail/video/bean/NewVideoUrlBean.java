/*
 * Holds a video URL result that Gson fills from the JSON keys cover, expireTime and link. Each
 * field is nullable and has a plain getter and setter.
 */
package com.ralrarix.motorfans.modules.detail.video.bean;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class NewVideoUrlBean {

  @SerializedName("cover")
  @Nullable
  private String cover;

  /**
   * Kept as a string; nothing here parses or checks it.
   */
  @SerializedName("expireTime")
  @Nullable
  private String expireTime;

  @SerializedName("link")
  @Nullable
  private String link;

  @Nullable
  public final String getCover() {
    return cover;
  }

  @Nullable
  public final String getExpireTime() {
    return expireTime;
  }

  @Nullable
  public final String getLink() {
    return link;
  }

  public final void setCover(@Nullable String cover) {
    this.cover = cover;
  }

  public final void setExpireTime(@Nullable String expireTime) {
    this.expireTime = expireTime;
  }

  public final void setLink(@Nullable String link) {
    this.link = link;
  }
}
