/*
 * Callback fired when a pay option is chosen. It passes the chosen ChoosePayView, which may be
 * null.
 */
package com.ralrarix.motorfans.modules.mall.self.order;

import mf.android.cashier.ChoosePayView;

import org.jetbrains.annotations.Nullable;

public interface OnPaySelectListener {
    /**
     * 选中操作
     *
     * @param payView
     */
    void onSelectClick(@Nullable ChoosePayView payView);
}
