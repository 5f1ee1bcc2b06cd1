/*
 * Click callbacks for a seckill list item, keeping taps on the row apart from taps on its button.
 */
package com.ralrarix.motorfans.modules.mall.seckill;

import org.jetbrains.annotations.NotNull;

public interface SecKillItemItemInteract {
    void onItemClick(int index,@NotNull SecKillItemVO2 item);

    void onButtonClick(int index,@NotNull SecKillItemVO2 item);
}
