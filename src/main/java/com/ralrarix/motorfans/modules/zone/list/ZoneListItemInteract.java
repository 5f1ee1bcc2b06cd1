/*
 * Callbacks that a zone list item raises to its host, each receiving the clicked item's
 * ZoneListVO2.
 */
package com.ralrarix.motorfans.modules.zone.list;

import org.jetbrains.annotations.NotNull;

/**
 * 小版块列表项目 交互事件
 */
public interface ZoneListItemInteract {

    /**
     * 设置被点击
     *
     * @param vo2
     */
    void onZoneMain(@NotNull ZoneListVO2 vo2);

    void onItemClick(@NotNull ZoneListVO2 vo2);
}
