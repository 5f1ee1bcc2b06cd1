/*
 * Callback used when a brand-choose header item is clicked, receiving that item.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand;

import org.jetbrains.annotations.NotNull;

public interface BrandChooseHeaderItemInteract {

    void itemOnclick(@NotNull BrandChooseHeaderVO2 item);

}
