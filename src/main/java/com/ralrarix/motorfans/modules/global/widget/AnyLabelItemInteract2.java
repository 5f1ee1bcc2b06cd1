/*
 * Callback for a host to react when an AnyLabel2VO2 label is clicked.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface AnyLabelItemInteract2 {
    void onLabelItemClicked(@NotNull AnyLabel2VO2 label);
}
