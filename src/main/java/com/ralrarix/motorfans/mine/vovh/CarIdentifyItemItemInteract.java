/*
 * Four click callbacks, each given a non-null item object, that a host implements to react when an
 * item's picture, score, zone or selection is tapped.
 */
package com.ralrarix.motorfans.mine.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarIdentifyItemItemInteract {

    void onRealPicClick(@NotNull CarIdentifyItemVO2 vo);

    void onScoreClick(@NotNull CarIdentifyItemVO2 vo);

    void onSelectItem(@NotNull CarIdentifyItemVO2 vo);

    void onZoneClick(@NotNull CarIdentifyItemVO2 vo);
}
