/*
 * Callback for a tap on a discount tail item, given its non-null view object.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.NotNull;

public interface DiscountTailItemInteract {
    void onClick(@NotNull DiscountTailVO2 vo);
}
