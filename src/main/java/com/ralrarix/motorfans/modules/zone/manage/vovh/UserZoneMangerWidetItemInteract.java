package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

/**
 * Entry taps report both the entry's data and its position as poi.
 */
public interface UserZoneMangerWidetItemInteract {

    /**
     * 点击入口
     * @param itemData 数据源
     * @param poi 位置
     */
    void delegateItemClick(@NotNull UserZoneMangerWidetVO2 itemData,int poi);
}
