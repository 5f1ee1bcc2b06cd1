/*
 * Reports a click on a related brand card item together with its position.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import org.jetbrains.annotations.NotNull;

public interface BrandRelativeCardItemItemInteract {

    void onItemClick(@NotNull BrandRelativeCardItemVO2 entity, int position);
}
