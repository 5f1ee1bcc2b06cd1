/*
 * Callback for a click on one custom used-motorcycle list item.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create;

import org.jetbrains.annotations.NotNull;

public interface CustomUsedMotorItemInteract {

    void onItemClick(@NotNull CustomUsedMotorVO2 bean);

}
