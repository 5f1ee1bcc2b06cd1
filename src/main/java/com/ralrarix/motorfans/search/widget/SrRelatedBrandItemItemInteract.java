/*
 * Declares one callback that receives a list position and its SrRelatedBrandItemVO2 item.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

public interface SrRelatedBrandItemItemInteract {
    void navigate2BrandDetail(int position, @NotNull SrRelatedBrandItemVO2 item);
}
