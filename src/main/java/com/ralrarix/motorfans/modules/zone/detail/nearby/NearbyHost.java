/*
 * Gives nearby screens a cached location; the result may be null, so callers must check it.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby;

import com.ralrarix.motorfans.entity.base.LocationCache;

import org.jetbrains.annotations.Nullable;

public interface NearbyHost {

    /**
     * 获取缓存的位置
     *
     * @return
     */
    @Nullable
    LocationCache getCacheLocation();

}
