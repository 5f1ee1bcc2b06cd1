/*
 * Callback a list item uses to report a tapped style entry and its index.
 */
package com.ralrarix.motorfans.modules.carbarn.config.dialog;

import org.jetbrains.annotations.NotNull;

public interface CarStyleSelectItemItemInteract {

    void onItemClick(@NotNull CarStyleSelectItemVO2 data, int currentDataIndex);

}
