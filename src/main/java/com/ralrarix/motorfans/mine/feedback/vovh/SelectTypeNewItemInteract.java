/*
 * Single callback a row fires with its SelectTypeNewVO2 item when clicked.
 */
package com.ralrarix.motorfans.mine.feedback.vovh;

import org.jetbrains.annotations.NotNull;

public interface SelectTypeNewItemInteract {
    void onItemClick(@NotNull SelectTypeNewVO2 vo);
}
