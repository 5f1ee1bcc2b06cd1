package com.ralrarix.motorfans.modules.home.near.activity;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of activities and the total count of the whole list.
 */
@Keep
public class ActivityListEntity {
    public int total;
    public List<AgencyActivityVO2Impl> list;

    public int getTotal() {
        return total;
    }

    /** The page's activities, empty (never null) when the page has none. */
    public List<AgencyActivityVO2Impl> getListData() {
        if (list == null) list = new ArrayList<>();
        return list;
    }
}
