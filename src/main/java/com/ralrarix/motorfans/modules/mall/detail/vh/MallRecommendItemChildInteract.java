/*
 * Declares one callback that receives a mall recommend child item for showing its details.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface MallRecommendItemChildInteract {

    void recommendDetails(@NotNull MallRecommendChildVO2 data);

}
