/*
 * Callback that reports the after-sale reason text the user picked.
 */
package com.ralrarix.motorfans.modules.mall.self.aftersale;

import org.jetbrains.annotations.NotNull;

public interface OnSelectAfterSaleReasonListener {
    void onSelectClick(@NotNull String text);
}
