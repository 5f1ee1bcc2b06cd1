/*
 * Click callback that receives the tapped driving item's non-null view object.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.NotNull;

//门店内最高分item 点击事件
public interface AgencyDrivingItemItemInteract {
    void onItemClick(@NotNull AgencyDrivingItemVO2 vo);
}
