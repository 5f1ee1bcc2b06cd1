package com.ralrarix.motorfans.data.push.entity;

import com.google.gson.annotations.SerializedName;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;

/**
 * A push message: the content it opens (as a {@link ContentBean}) plus the notice it came from.
 * msgListType, when set, names the message list to open instead of the content.
 */
public class PushResultEntity extends ContentBean {

    @SerializedName("title")
    public String title;

    @SerializedName("userId")
    public String userId;

    @SerializedName("notifyId")
    public String notifyId;

    @SerializedName("notifyType")
    public String notifyType;

    @SerializedName("msgListType")
    public String msgListType;

    public String getMsgListType() {
        return msgListType;
    }
}
