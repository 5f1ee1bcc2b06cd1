/*
 * Click callback for a row of the task detail list, passed the row's ZoneTaskDetailVO2.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank;

import org.jetbrains.annotations.NotNull;

//任务详情列表
public interface ZoneTaskDetailItemInteract {

    void onItemClick(@NotNull ZoneTaskDetailVO2 zoneTaskDetailVO2);
}
