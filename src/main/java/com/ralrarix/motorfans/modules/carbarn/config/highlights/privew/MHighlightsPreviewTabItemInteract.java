/*
 * Click callback for preview tab items that passes the tapped position and its data.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.privew;

import org.jetbrains.annotations.NotNull;

public interface MHighlightsPreviewTabItemInteract {

    void onItemClick(int position, @NotNull MHighlightsPreviewTabVO2 vo);
}
