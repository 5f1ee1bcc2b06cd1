/*
 * Selection callback given the non-null item and the int id of its parent.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public interface RefitCaseRightContentItemInteract {
    void selectItem(@NotNull RefitCaseRightContentVO2 refitCaseRightContentVO2,int parentId);
}
