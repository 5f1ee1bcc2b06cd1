/*
 * Click callback for a brand item that passes the item's id-based condition to the listener.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.widget;

import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition;

import org.jetbrains.annotations.NotNull;

public interface SaleBrandItemItemInteract {
    void onItemClick(@NotNull IdCondition idCondition);
}
