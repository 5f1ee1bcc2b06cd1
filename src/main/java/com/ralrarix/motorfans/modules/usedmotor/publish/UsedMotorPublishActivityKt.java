/*
 * Maps a publish DTO's placement status to a display label.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish;

import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsedMotorPublishActivityKt {
    @NotNull
    public static final String type(@Nullable UsedMotorPublishDto $this$type) {
        Integer placeStatus = null;
        if ($this$type != null) {
            placeStatus = $this$type.getPlaceStatus();
        }
        // placeStatus 1 yields the first label and 2 the second. A null DTO, a null status or any
        // other value such as 0 or 3 falls through to the third label.
        return (placeStatus != null && placeStatus.intValue() == 1) ? "未上牌" : ((placeStatus != null && placeStatus.intValue() == 2) ? "订单车" : "已上牌");
    }
}
