package com.ralrarix.motorfans.modules.zone.index.bean;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity;

/**
 * A zone in the hot, favourite, club and regional zone lists; the lists group it by province.
 */
@Keep
public class HotZoneEntity extends ZoneEntity {
    private static final long serialVersionUID = 1L;

    private String province;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
