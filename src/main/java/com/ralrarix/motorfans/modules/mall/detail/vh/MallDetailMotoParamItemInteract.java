/*
 * Declares one item-click callback that receives a mall detail moto parameter data item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallDetailMotoParamItemInteract {
    void onItemClick(@NotNull MallDetailMotoParamVO2 data);
}
