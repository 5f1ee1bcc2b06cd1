/*
 * Click callback that opens a detail view by a name that may be null.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.Nullable;

public interface BrandRankViewItemItemInteract {

    void navigate2Detail(@Nullable String name);

}
