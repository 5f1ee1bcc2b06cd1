/*
 * Holds one task's state as Gson deserializes it from JSON, keeping counts and flags as the raw
 * strings received and exposing them through the TaskData accessors, with the guide flag turned
 * into a boolean on read.
 */
package com.zenderen.android.http;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TaskStateDTO implements TaskData {

    @SerializedName("taskName")
    public String taskName;
    @Nullable
    @SerializedName("hideNav")
    public String hideNav;
    @SerializedName("message")
    public String message;
    @SerializedName("messageImg")
    public String messageImg;

    @SerializedName("guideType")
    private String guideType;


    /**
     * Counts stay strings, so getters return null when the JSON omits a key and callers must parse
     * them.
     */
    @SerializedName("total")
    private String total;

    @SerializedName("finishedCount")
    private String finishedCount;

    @SerializedName("energyCount")
    private String energyCount;


    @SerializedName("needGuide")
    private String needGuide;//1 表示需要引导
    @Override
    public void setTotal(String total) {
        this.total = total;
    }



    @Override
    public void setFinishedCount(String finishedCount) {
        this.finishedCount = finishedCount;
    }


    /**
     * Stores the string unchanged; only "1" later reads as true.
     */
    public void setNeedGuide(String isFirst) {
        this.needGuide = isFirst;
    }


    public void setGuideType(String guideType) {
        this.guideType = guideType;
    }


    @Override
    @Nullable
    public String getTotal() {
        return total;
    }




    @Override
    @Nullable
    public String getFinishedCount() {
        return finishedCount;
    }



    @Override
    @Nullable
    public String getEnergyCount() {
        return energyCount;
    }

    @Override
    public void setEnergyCount(String energyCount) {
        this.energyCount = energyCount;
    }

    /**
     * TextUtils.equals tolerates null, so a missing flag, null or any value but "1", such as
     * "true", yields false.
     */
    public boolean isNeedGuide() {
        return TextUtils.equals(needGuide, "1");
    }

    @Override
    public boolean getNeedGuide() {
        return isNeedGuide();
    }
}
