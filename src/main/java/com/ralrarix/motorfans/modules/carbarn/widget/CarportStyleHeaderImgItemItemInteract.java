/*
 * Click callback for a style header image item, given a non-null view object.
 */
package com.ralrarix.motorfans.modules.carbarn.widget;

import org.jetbrains.annotations.NotNull;

public interface CarportStyleHeaderImgItemItemInteract {
    void onItemClick(@NotNull CarportStyleHeaderImgItemVO2 vo);
}
