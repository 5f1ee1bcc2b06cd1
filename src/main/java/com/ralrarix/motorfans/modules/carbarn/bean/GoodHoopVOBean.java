package com.ralrarix.motorfans.modules.carbarn.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A model's riders' circle in search results: how many members and reads, and its latest
 * moments.
 */
@Keep
public class GoodHoopVOBean implements Serializable {
    private int id;
    private String name;
    public Integer memberCnt;
    public Integer browseCnt;
    public List<HoopMomentVOSBean> hoopMomentVOS;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
