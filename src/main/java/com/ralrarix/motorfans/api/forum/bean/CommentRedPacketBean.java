package com.ralrarix.motorfans.api.forum.bean;

import java.io.Serializable;

/**
 * The red packet a comment carries. The counts and the claim status come as numeric strings:
 * gainStatus tells whether the current user has claimed it.
 */
public class CommentRedPacketBean implements Serializable {
    private String id;
    private String bless;
    private String totalNumber;
    private String surplusNumber;
    private String gainStatus;
    private String gainAmount;

    public String getId() {
        return id;
    }

    public String getBless() {
        return bless;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getSurplusNumber() {
        return surplusNumber;
    }

    public String getGainStatus() {
        return gainStatus;
    }

    public String getGainAmount() {
        return gainAmount;
    }
}
