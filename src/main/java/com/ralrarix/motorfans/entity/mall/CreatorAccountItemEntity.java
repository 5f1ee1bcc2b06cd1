package com.ralrarix.motorfans.entity.mall;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the creator account's changes.
 */
public class CreatorAccountItemEntity implements Serializable {
    public List<CreatorItem> listData;

    /**
     * One change: what it was for, when, and the amount (yuan, as text).
     */
    public static class CreatorItem implements Serializable {
        public String businessDesc;
        public String createTime;
        public String changeBalance;
    }
}
