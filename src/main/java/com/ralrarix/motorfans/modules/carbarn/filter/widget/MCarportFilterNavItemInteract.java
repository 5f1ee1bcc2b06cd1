/*
 * Callback reporting which carport filter navigation entry was chosen, by position and item.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import org.jetbrains.annotations.NotNull;

public interface MCarportFilterNavItemInteract {
    void onItemSelected(int position, @NotNull MCarportFilterNavVO2 mFilterNavigationVO2);
}
