/*
 * Gson-mapped record for one carport activity, holding its content, id and name as plain strings.
 */
package com.ralrarix.motorfans.cars.vo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CarportActivityItem {

    @SerializedName("activityContent")
    public String activityContent;
    @SerializedName("activityId")
    public String id;
    @SerializedName("activityName")
    public String activityName;
}
