/*
 * Callback invoked with the used-car item's data when it is clicked.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface FeedMomentUsedCarItemInteract {
    void onClickUsedCar(@NotNull FeedMomentUsedCarVO2 vo);
}
