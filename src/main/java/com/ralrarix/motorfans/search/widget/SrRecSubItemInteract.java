/*
 * Declares the single click callback for an SrRecSubVO2 entry.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SrRecSubItemInteract {
    void onItemClick(@NotNull SrRecSubVO2 vo);
}
