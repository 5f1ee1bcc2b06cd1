/*
 * Two callbacks a ranking screen uses to reach its host: addZone takes an optional refresh action,
 * and getZoneInfo may return null.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

//排行榜主Fragment
public interface ZonePersonRankHost {
    //添加社区
    void addZone(@Nullable Function0<Unit> onRefresh);


    @Nullable
    ZoneInfo getZoneInfo();
}
