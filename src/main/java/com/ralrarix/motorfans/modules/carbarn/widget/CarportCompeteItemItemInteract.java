/*
 * Click callback for a compete list item, given its non-null view object.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.NotNull;

public interface CarportCompeteItemItemInteract {
    void onItemClick(@NotNull CarportCompeteItemVO2 vo);
}
