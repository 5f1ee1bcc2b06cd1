/*
 * A comment list entry that Gson fills from JSON on top of IndexDTO. It holds the creation time,
 * totals, purchase location and date, the shop reply and flags. Two helpers turn the top and video
 * flags into booleans.
 */
package com.ralrarix.motorfans.modules.carbarn.score.dto;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.entity.base.IndexDTO;

/**
 * 点评列表项
 */
public class ScoreCommentItemBean extends IndexDTO {

    @SerializedName(value = "createTime")
    public long createTime;
    @SerializedName(value = "totalNums")
    public int totalNums;

    @SerializedName(value = "province")
    public String province;
    @SerializedName(value = "purchaseCity")
    public String purchaseCity;
    @SerializedName(value = "purchaseDate")
    public String purchaseDate;
    @SerializedName(value = "shopReplyContent")
    public String shopReplyContent;
    @SerializedName(value = "notSatisfied")
    public String notSatisfied;

    /**
     * Without SerializedName, Gson matches this field by its own name, tempId.
     */
    public int tempId;

    @SerializedName(value = "isTop")
    public String isTop;//1为制顶

    @SerializedName(value = "isVideo")
    public int isVideo;// 1：视频信息

    /**
     * The JSON key jumpType is read into videoLink.
     */
    @SerializedName(value = "jumpType")
    public String videoLink;

    /**
     * Only the exact string "1" counts as top; null or any other value gives false.
     */
    public boolean isTop() {
        return "1".equals(isTop);
    }

    public boolean isVideoInfo(){
        return 1 == isVideo;
    }
}
