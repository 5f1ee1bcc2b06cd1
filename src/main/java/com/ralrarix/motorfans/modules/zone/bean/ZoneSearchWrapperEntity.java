package com.ralrarix.motorfans.modules.zone.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A group of the user's own zones found by a search.
 */
@Keep
public class ZoneSearchWrapperEntity {
    public List<ZoneEntity> list;

    public List<ZoneEntity> getList() {
        return list;
    }
}
