/*
 * Single click callback for motor model zone rows in the publish flow, handing back the tapped
 * item.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;

public interface PublishMotorModelZoneItemInteract {

    /**
     * 车型区 item 点击 添加体验
     */
    void onRecommItemClick(@NotNull PublishMotorModelZoneVO2 src);

}
