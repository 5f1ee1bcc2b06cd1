/*
 * Click callback for a case more item, given the non-null item that was clicked.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public interface RefitCaseMoreItemItemInteract {
    void onClickListener(@NotNull RefitCaseMoreItemVO2 refitCaseMoreItemVO2);
}
