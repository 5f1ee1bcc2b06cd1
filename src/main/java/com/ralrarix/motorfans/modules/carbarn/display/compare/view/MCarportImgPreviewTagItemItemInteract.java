/*
 * Click callback for a tag item, passing the clicked MCarportImgPreviewTagItemVO2.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.view;

import org.jetbrains.annotations.NotNull;

public interface MCarportImgPreviewTagItemItemInteract {
    void onItemClick(@NotNull MCarportImgPreviewTagItemVO2 data);
}
