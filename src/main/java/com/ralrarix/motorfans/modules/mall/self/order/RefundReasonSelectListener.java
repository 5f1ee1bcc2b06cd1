/*
 * Callback that reports a chosen refund reason together with its apply id. Both values are
 * non-null.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import org.jetbrains.annotations.NotNull;

public interface RefundReasonSelectListener {
    /**
     * 选中操作
     *
     * @param applyId
     * @param reason
     */
    void onSelectClick(@NotNull String applyId, @NotNull String reason);
}
