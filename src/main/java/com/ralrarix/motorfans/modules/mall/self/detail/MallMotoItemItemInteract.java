/*
 * Callback for a tap on a MallMotoItemVO2 row; it receives only the data and no position.
 */
package com.ralrarix.motorfans.modules.mall.self.detail;

import org.jetbrains.annotations.NotNull;

public interface MallMotoItemItemInteract {
    void onItemClick(@NotNull MallMotoItemVO2 data);
}
