/*
 * Declares one callback, navigate2Detail, which is passed a non-null MomentItemVO2.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface MomentItemItemInteract {
    void navigate2Detail(@NotNull MomentItemVO2 item);

}
