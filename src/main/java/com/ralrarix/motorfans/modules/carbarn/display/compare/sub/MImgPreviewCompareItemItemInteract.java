/*
 * Callback for a comparison item click, receiving the item's string context.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.sub;

import org.jetbrains.annotations.NotNull;

public interface MImgPreviewCompareItemItemInteract {
    void onCarCompareClick(@NotNull String context);
}
