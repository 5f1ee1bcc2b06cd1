/*
 * Callbacks a header cell of ResultHeaderVO2 items reports to: pin, click, picture, change and
 * delete, each with a non-null item, plus onChangeCompareClicked.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result.vovh;

import org.jetbrains.annotations.NotNull;

public interface ResultHeaderItemInteract{
    void onDingClick(int pos, @NotNull ResultHeaderVO2 item);

    void onItemClick(@NotNull ResultHeaderVO2 item);

    void onPictureClick(@NotNull ResultHeaderVO2 item);

    void onItemChange(int pos, @NotNull ResultHeaderVO2 item);

    void onItemDelete(int pos, @NotNull ResultHeaderVO2 item);

    void onChangeCompareClicked(@NotNull ResultHeaderVO2 item);
}
