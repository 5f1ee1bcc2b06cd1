/*
 * Callback for a host to react when an AnyLabelVO2 label is clicked.
 */
package com.ralrarix.motorfans.modules.global.widget;

import org.jetbrains.annotations.NotNull;

public interface AnyLabelItemInteract {
    void onLabelItemClicked(@NotNull AnyLabelVO2 label);
}
