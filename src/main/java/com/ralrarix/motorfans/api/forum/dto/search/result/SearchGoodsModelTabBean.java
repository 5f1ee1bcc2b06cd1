package com.ralrarix.motorfans.api.forum.dto.search.result;

import java.io.Serializable;

/**
 * A tab of the motor-model search card; isClick is 1 for the tab shown.
 */
public class SearchGoodsModelTabBean implements Serializable {
    public String tabName;
    public Integer isClick;
    public HoopStatisticsDetailDTO hoopStatisticsDetailDTO;

    public String getTabName() {
        return tabName;
    }
}
