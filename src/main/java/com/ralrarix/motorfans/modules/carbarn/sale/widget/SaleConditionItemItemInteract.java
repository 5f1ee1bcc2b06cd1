/*
 * Click callback for a condition item that passes the clicked BaseCondition itself to the
 * listener.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;

import org.jetbrains.annotations.NotNull;

public interface SaleConditionItemItemInteract {
    void onItemClick(@NotNull BaseCondition condition);
}
