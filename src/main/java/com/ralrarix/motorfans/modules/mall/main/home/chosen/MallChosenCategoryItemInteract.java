/*
 * Click callback for a chosen-category cell, passing its position and its item.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen;

import org.jetbrains.annotations.NotNull;

public interface MallChosenCategoryItemInteract {

    void onItemClick(int index, @NotNull MallChosenCategoryVO2 vo);
    
}
