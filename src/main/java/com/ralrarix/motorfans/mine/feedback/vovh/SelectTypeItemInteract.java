/*
 * Single callback a list row fires with its item when clicked.
 */
package com.ralrarix.motorfans.mine.feedback.vovh;

import org.jetbrains.annotations.NotNull;

public interface SelectTypeItemInteract {
    void onItemClick(@NotNull SelectTypeVO2 vo);
}
