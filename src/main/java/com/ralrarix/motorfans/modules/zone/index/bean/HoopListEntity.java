package com.ralrarix.motorfans.modules.zone.index.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The zones a user joined, as the mine-zone list calls return them.
 */
@Keep
public class HoopListEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public List<ZoneEntity> hoopVOList;

    public List<ZoneEntity> getHoopVOList() {
        return hoopVOList;
    }

    public void setHoopVOList(List<ZoneEntity> hoopVOList) {
        this.hoopVOList = hoopVOList;
    }
}
