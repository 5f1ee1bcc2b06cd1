/*
 * Click callback for a brand category item, given the tab index and the non-null item.
 */
package com.ralrarix.motorfans.modules.mall.brand;

import org.jetbrains.annotations.NotNull;

public interface MallBrandCategoryItemInteract {

    void onItemClick(int tabIndex,@NotNull MallBrandCategoryVO2 item);

}
