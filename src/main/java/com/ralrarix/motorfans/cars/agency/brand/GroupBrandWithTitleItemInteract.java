/*
 * Click callback for a grouped brand item: the selected brand may be null, while the group object
 * is declared non-null.
 */
package com.ralrarix.motorfans.cars.agency.brand;

import com.ralrarix.motorfans.entity.base.BrandEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GroupBrandWithTitleItemInteract {
    void onBrandSelectClick(@Nullable BrandEntity brandEntity, @NotNull GroupBrandWithTitleVO2 groupBrandWithTitleVO);
}
