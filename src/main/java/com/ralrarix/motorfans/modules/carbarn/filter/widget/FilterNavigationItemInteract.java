/*
 * Callback reporting which navigation entry was chosen, by position and non-null item.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget;

import org.jetbrains.annotations.NotNull;

public interface FilterNavigationItemInteract {
    void onItemSelected(int position, @NotNull FilterNavigationVO2 item);
}
