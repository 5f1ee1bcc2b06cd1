/*
 * Gson-mapped status envelope: the status string equals HTTP_SUCCESS_STR on success, and
 * subclasses add payload fields that AmapRetrofitSubscriber passes on.
 */
package com.ralrarix.motorfans.http;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：高德地图返回结果
 */
public class AmapData {
    public static final String HTTP_SUCCESS_STR = "1";

    @SerializedName("status")
    public String status;

    @SerializedName("info")
    public String info;

    @SerializedName("infocode")
    public String infocode;
}
