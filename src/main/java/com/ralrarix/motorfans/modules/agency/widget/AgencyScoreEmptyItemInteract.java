/*
 * Click callback that receives the empty-score row's non-null view object.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.NotNull;

//用户尚未评分 item 点击事件
public interface AgencyScoreEmptyItemInteract {
    void onItemClick(@NotNull AgencyScoreEmptyVO2 vo);
}
