package com.ralrarix.motorfans.modules.zone.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A group of zones found by a zone search.
 */
@Keep
public class ZoneSearchWrapper1Entity {
    public List<ZoneSearchEntity> list;

    public List<ZoneSearchEntity> getList() {
        return list;
    }
}
