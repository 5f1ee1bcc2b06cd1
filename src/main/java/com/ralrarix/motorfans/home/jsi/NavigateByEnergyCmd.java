/*
 * Command object whose string fields Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.ralrarix.motorfans.home.jsi;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class NavigateByEnergyCmd {

    @SerializedName("type")
    public String type;

    @SerializedName("jumpNewPage")
    @Deprecated
    public String jumpNewPage;

    @SerializedName("titleStr") // 需要传递的参数名（如：反馈时需要传递标题）
    public String titleStr;

    @SerializedName("feedType") // 反馈类型
    public String feedType;

    @SerializedName("goodsId") // 商品id
    public String goodsId;

    @SerializedName("goodsName") // 商品名称
    public String goodsName;

    @Deprecated
    public Boolean needJumpNewPage() {
        // Only the exact string "1" returns true; null or any other value returns false.
        return TextUtils.equals("1", jumpNewPage);
    }
}
