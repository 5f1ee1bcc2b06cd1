/*
 * Reports an action, given as an int code, on a related brand card item.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import org.jetbrains.annotations.NotNull;

public interface BrandRelativeCardItemInteract {

    void onSubItemClick(@NotNull BrandRelativeCardItemVO2 entity, int action);
}
