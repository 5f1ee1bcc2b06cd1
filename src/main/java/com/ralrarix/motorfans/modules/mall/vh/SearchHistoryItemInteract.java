/*
 * Callback contract for reporting a tap on a non-null SearchHistoryVO2.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import org.jetbrains.annotations.NotNull;

/**
 * Desc: 搜索历史 标签交互接口
 *
 */
public interface SearchHistoryItemInteract {

    void onItemClick(@NotNull SearchHistoryVO2 item);

}
