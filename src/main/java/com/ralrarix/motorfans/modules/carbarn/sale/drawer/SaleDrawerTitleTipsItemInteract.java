/*
 * Single callback reporting a click on a title-tips item by its position.
 */
package com.ralrarix.motorfans.modules.carbarn.sale.drawer;

public interface SaleDrawerTitleTipsItemInteract {
    void onItemClick(int pos);
}
