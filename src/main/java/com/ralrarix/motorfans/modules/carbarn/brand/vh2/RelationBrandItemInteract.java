/*
 * A callback for a click on a related brand, receiving the clicked BrandInfo.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2;

import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;

import org.jetbrains.annotations.NotNull;

public interface RelationBrandItemInteract {
    void onItemClick(@NotNull BrandInfo item);
}
