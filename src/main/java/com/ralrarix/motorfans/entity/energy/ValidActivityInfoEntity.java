/*
 * Gson-mapped activity info whose jump type decides whether the activity can be opened.
 */
package com.ralrarix.motorfans.entity.energy;

import com.google.gson.annotations.SerializedName;

public class ValidActivityInfoEntity{

    @SerializedName("jumpType")
    private String jumpType;//活动跳转类型，"1" 时可跳转

    /**
     * Calling equals on the literal makes a null jumpType return false.
     */
    public boolean canJump(){
        return "1".equals(jumpType);
    }

    @SerializedName("activityId")
    public String activityId;

    @SerializedName("jumpUrl")
    public String jumpUrl;

}
