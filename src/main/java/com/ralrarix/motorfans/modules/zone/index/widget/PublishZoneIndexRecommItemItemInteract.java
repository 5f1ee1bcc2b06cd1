/*
 * Single click callback for recommended zone rows in the publish flow, handing back the tapped
 * item.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

import org.jetbrains.annotations.NotNull;

public interface PublishZoneIndexRecommItemItemInteract {

    /**
     * 精品推荐 item 点击
     */
    void onRecommItemClick(@NotNull PublishZoneIndexRecommItemVO2 src);

}
