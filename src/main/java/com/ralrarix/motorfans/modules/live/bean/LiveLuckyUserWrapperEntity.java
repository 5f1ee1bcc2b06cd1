package com.ralrarix.motorfans.modules.live.bean;

import androidx.annotation.Keep;

import com.zenderen.android.util.CommonUtil;

import java.util.List;

/**
 * One page of the users of a live room or of the winners of a lucky bag, with their total.
 */
@Keep
public class LiveLuckyUserWrapperEntity {
    public String total;
    public List<LiveLuckyUserInfoEntity> listData;

    /** The total as a number; 0 when missing or not a number. */
    public int intTotalCount() {
        return CommonUtil.toInt(total);
    }
}
