/*
 * Click callback for add-case dialog items; it gets the clicked item's data.
 */
package com.zennerel.emotofine.refit.game;

import org.jetbrains.annotations.NotNull;

public interface DialogGameAddCaseItemInteract {

    void onClickListener(@NotNull DialogGameAddCaseVO2 data);

}
