package com.ralrarix.motorfans.api.coins.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Gifts given to a post: who gave how many.
 */
public class GiftInfoEntity implements Serializable {
    public List<GiftSender> list;

    /**
     * One giver and the number of gifts given.
     */
    public static class GiftSender implements Serializable {
        public int uid;
        public String userName;
        public String avatar;
        public int giftNumber;
    }
}
