/*
 * Callback that receives the recommended brand item the user tapped.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import org.jetbrains.annotations.NotNull;

public interface MiddleRecommendBrandItemInteract {

    void onItemClicked(@NotNull final MiddleRecommendBrandVO2 vo);

}
