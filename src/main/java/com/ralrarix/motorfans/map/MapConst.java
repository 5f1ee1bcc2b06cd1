package com.ralrarix.motorfans.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names used by the map's store and service lists.
 */
public final class MapConst {

    private MapConst() {
    }

    /**
     * Marks an int that holds a store or service type id (typeId) on the map.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocusType {
    }
}
