/*
 * Lists five playback speeds from 0.75x to 2x. Each pairs its float multiplier with three fixed
 * texts: a label ending in x, a bare number, and a number form in which whole speeds carry .0, as
 * in 1.0 and 2.0.
 */
package com.ralrarix.motorfans.modules.detail.video.view;

import org.jetbrains.annotations.NotNull;

public enum SmallVideoSpeed {
  S_0_7_5X(0.75f,"0.75x","0.75","0.75"),
  S_1X(1f,"1x","1","1.0"),
  S_1_25X(1.25f,"1.25x","1.25","1.25"),
  S_1_5X(1.5f,"1.5x","1.5","1.5"),
  S_2X(2f,"2x","2","2.0");

  private final float speed;
  @NotNull
  private final String desc;
  @NotNull
  private final String speedStr;
  @NotNull
  private final String descNum;

  /**
   * Values are fixed per constant, and no setters exist.
   */
  SmallVideoSpeed(float speed,String desc, String speedStr, String descNum) {
    this.speed = speed;
    this.desc = desc;
    this.speedStr = speedStr;
    this.descNum = descNum;
  }

  @NotNull
  public final String getDesc() {
    return desc;
  }

  @NotNull
  public final String getDescNum() {
    return descNum;
  }

  public final float getSpeed() {
    return speed;
  }

  @NotNull
  public final String getSpeedStr() {
    return speedStr;
  }

}
