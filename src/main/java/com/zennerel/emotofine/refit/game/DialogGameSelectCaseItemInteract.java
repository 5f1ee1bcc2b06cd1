package com.zennerel.emotofine.refit.game;

import org.jetbrains.annotations.NotNull;

public interface DialogGameSelectCaseItemInteract {

    /**
     * Click callback for a select-case row; the data is never null.
     */
    void onClickListener(@NotNull DialogGameSelectCaseVO2 data);

}
