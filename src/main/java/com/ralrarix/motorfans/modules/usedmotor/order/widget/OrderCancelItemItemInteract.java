/*
 * Callback through which a list row reports that the user selected a given OrderCancelItemVO2.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget;

import org.jetbrains.annotations.NotNull;

public interface OrderCancelItemItemInteract {
    void onSelect(@NotNull OrderCancelItemVO2 item);
}
