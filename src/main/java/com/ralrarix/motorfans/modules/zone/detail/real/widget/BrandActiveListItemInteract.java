/*
 * Click callback for a brand activity list item, passed that item's BrandActiveListVO2.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget;

import org.jetbrains.annotations.NotNull;

public interface BrandActiveListItemInteract {

    void onClickListener(@NotNull BrandActiveListVO2 vo2);
}
