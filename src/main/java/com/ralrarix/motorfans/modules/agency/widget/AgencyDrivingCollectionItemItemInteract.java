/*
 * Same shape as the collection callback, receiving the tapped item's non-null view object.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.NotNull;

//最新试驾item 点击事件
public interface AgencyDrivingCollectionItemItemInteract {
    void onItemClick(@NotNull AgencyDrivingCollectionItemVO2 vo);
}
