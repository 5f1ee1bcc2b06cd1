package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.NotNull;

/**
 * Click callback of the related brands row: the tapped brand and its index in the row.
 */
public interface SrRelatedBrandCollectionItemInteract {
    void navigate2BrandDetail(int position, @NotNull SrRelatedBrandItemVO2 item);
}
