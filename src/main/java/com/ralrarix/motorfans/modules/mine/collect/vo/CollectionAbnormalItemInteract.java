/*
 * Click callback for an abnormal collection item, with its list position.
 */
package com.ralrarix.motorfans.modules.mine.collect.vo;

import org.jetbrains.annotations.NotNull;

public interface CollectionAbnormalItemInteract {
    void onItemClick(int position, @NotNull CollectionAbnormalVO2 item);
}
