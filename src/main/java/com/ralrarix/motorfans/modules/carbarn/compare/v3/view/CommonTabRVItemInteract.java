/*
 * Callback for a click on a tab list item, giving its position and value object.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view;

import org.jetbrains.annotations.NotNull;

public interface CommonTabRVItemInteract {
    void onItemClick(int position,@NotNull CommonTabRVVO2 vo);
}
