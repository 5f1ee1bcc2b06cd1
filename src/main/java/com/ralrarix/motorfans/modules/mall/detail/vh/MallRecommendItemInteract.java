/*
 * Declares callbacks for opening a mall recommend child item's details and for a button action.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallRecommendItemInteract {

    void mallRecommendDetails(@NotNull MallRecommendChildVO2 data);

    void mallRecommendBtn();

}
