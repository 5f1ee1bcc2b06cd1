package com.ralrarix.motorfans.api.coins.dto;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

import java.io.Serializable;

/**
 * A red packet that came with a praise notice: the packet, who sent it and its zone.
 */
public class RedPackageZanDetailBean implements Serializable {
    public String hoopId;
    public RedPacketRecordEntity redPacket;
    public AuthorEntity userInfo;

    public String getHoopId() {
        return hoopId;
    }

    public RedPacketRecordEntity getRedPacket() {
        return redPacket;
    }

    public AuthorEntity getUserInfo() {
        return userInfo;
    }
}
