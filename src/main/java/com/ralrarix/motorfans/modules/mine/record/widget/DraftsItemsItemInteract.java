/*
 * Callback contract through which a drafts list item reports selection changes, with the current
 * count, and item or publish-button taps, to its host.
 */
package com.ralrarix.motorfans.modules.mine.record.widget;

import org.jetbrains.annotations.NotNull;

public interface DraftsItemsItemInteract {

    /**
     * 选中状态改变通知
     */
    void onSelectChanged(int currentCount,boolean state);


    /**
     * 单项点击回调
     */
    void onItemClick(@NotNull DraftsItemsVO2 voData);

    /**
     * 发布按钮点击
     */
    void onPublishClick(@NotNull DraftsItemsVO2 voData);
}
