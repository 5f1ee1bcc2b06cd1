/*
 * Common envelope for API responses: Gson fills code, msg and the optional raw ext element, and
 * callHolder keeps the originating call outside serialization.
 */
package com.zenderen.android.http;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import retrofit2.Call;

public class BaseData {

    // 响应码
    @SerializedName("code")
    public String code;
    // 提示信息
    @SerializedName("msg")
    public String msg;
    @Nullable
    @SerializedName("ext")
    public JsonElement ext;

    /** 当前请求*/
    @Nullable
    public transient Call<?> callHolder;

    /**
     * Success only when code is exactly "0"; a null or any other code gives false.
     */
    public boolean isSuccess() {
        return "0".equals(code);
    }
    
}
