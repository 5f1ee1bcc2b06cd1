/*
 * Click callback that is handed the tapped collection item's non-null view object.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.NotNull;

//历史试驾item 点击事件
public interface AgencyDrivingCollectionItemInteract {
    void onItemClick(@NotNull AgencyDrivingCollectionItemVO2 vo);
}
