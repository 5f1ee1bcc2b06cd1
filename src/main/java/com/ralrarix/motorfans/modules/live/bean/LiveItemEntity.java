package com.ralrarix.motorfans.modules.live.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A live room as the live list and live info calls return it. liveId and roomOwnerId are copied
 * from id and uid when the room is entered.
 */
@Keep
public class LiveItemEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String uid;
    public String liveId;
    public String roomOwnerId;
    /** "1" when the user was kicked out of the room. */
    public String kickFlag;
    /** "2" when the live has ended. */
    public String status;
    public String title;
    public String brandName;
    public String brandLogo;
    public String coverUrl;
    public String liveAddress;
    /** The lucky bag running in the room, if any. */
    public String luckyBagId;
    public Metrics metrics;
    public ShopInfoVo shopInfoVo;

    @Keep
    public static class Metrics implements Serializable {
        public String totalCount;
    }

    @Keep
    public static class ShopInfoVo implements Serializable {
        public String shopId;
        public String shopLogo;
        public String shopName;
    }
}
