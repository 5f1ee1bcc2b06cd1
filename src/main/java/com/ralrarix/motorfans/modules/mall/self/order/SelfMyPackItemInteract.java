/*
 * Click callback for one pack list row; it passes that row's SelfMyPackVO2.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import org.jetbrains.annotations.NotNull;

public interface SelfMyPackItemInteract {
    /**
     * item点击事件
     * @param packData
     */
    void itemOnclick(@NotNull SelfMyPackVO2 packData);
}
