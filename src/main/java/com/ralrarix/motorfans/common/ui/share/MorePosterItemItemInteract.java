/*
 * Listener callback that receives the non-null MorePosterItemVO2 of a clicked poster item.
 */
package com.ralrarix.motorfans.common.ui.share;

import org.jetbrains.annotations.NotNull;

public interface MorePosterItemItemInteract {
    void onItemClick(@NotNull MorePosterItemVO2 vo);
}
