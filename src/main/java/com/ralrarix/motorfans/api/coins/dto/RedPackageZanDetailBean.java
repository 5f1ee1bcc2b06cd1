package com.ralrarix.motorfans.api.coins.dto;

import java.io.Serializable;

/**
 * A red packet that came with a praise notice: the packet, who sent it and its zone.
 */
public class RedPackageZanDetailBean implements Serializable {
    public String hoopId;
    public RedPacketRecordEntity redPacket;
    public UserInfo userInfo;

    public String getHoopId() {
        return hoopId;
    }

    public RedPacketRecordEntity getRedPacket() {
        return redPacket;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /** The packet's sender; the red packet screen takes the id as a string. */
    public static class UserInfo implements Serializable {
        public String autherid;
        public String auther;
        public String autherimg;

        public String getAutherid() {
            return autherid;
        }

        public String getAuther() {
            return auther;
        }

        public String getAutherimg() {
            return autherimg;
        }
    }
}
