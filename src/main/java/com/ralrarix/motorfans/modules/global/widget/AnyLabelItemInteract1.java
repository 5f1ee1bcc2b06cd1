/*
 * Callback for a host to react when an AnyLabel1VO2 label is clicked.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface AnyLabelItemInteract1 {
    void onLabelItemClicked(@NotNull AnyLabel1VO2 label);
}
