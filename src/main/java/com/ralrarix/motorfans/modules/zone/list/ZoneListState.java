package com.ralrarix.motorfans.modules.zone.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the string that tells which zone list a ZoneListActivity shows.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ZoneListState {

    /**
     * Marks the type parameter of the mine zone list request.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MineZoneListRequest {
    }
}
