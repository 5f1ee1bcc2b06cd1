/*
 * Callbacks that an implementer supplies for a recommended item's click, author-bio navigation and
 * long press, each receiving the RecommendItemVO2.
 */
package com.ralrarix.motorfans.modules.home;

import android.content.Context;
import android.graphics.PointF;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecommendItemItemInteract {
    void onItemClick(@NotNull Context context, @NotNull RecommendItemVO2 vo);

    void navigate2AuthorBio(@NotNull RecommendItemVO2 vo);

    /**
     * Either point may be null, so implementations must handle a long press that has no
     * coordinates.
     */
    void onLongClick(@NotNull RecommendItemVO2 vo, @Nullable PointF current, @Nullable PointF lastDown);
}
