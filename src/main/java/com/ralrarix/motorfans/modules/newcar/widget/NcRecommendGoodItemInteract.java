/*
 * Callback for a click on a recommended-goods item, given its model.
 */
package com.ralrarix.motorfans.modules.newcar.widget;

import org.jetbrains.annotations.NotNull;

public interface NcRecommendGoodItemInteract {
    void onItemClicked(@NotNull NcRecommendGoodVO2 model);
}
