package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;

/**
 * All three callbacks get the clicked zone item, which must not be null.
 */
public interface MotorModelZoneItemInteract {

    /**
     * 车型区 item 点击 添加体验
     */
    void onRecommItemClick(@NotNull MotorModelZoneVO2 data);

    /**
     * 车型区 item 点击 进入车型
     */
    void onZoneMain(@NotNull MotorModelZoneVO2 data);

    /**
     * 车型区 item 点击 已添加车型，再去添加会出现此方法回调
     */
    void onAddZone(@NotNull MotorModelZoneVO2 data);


}
