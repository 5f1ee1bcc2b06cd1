/*
 * Callback contract for a container row: it hands over its inner list, which may be null, and
 * reports a selected style entry.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleContainerItemInteract
 *
 */
public interface MaintainCarStyleContainerItemInteract {
    void obtainCarStyleRv(@Nullable RecyclerView recyclerView);

    void onCarSelectClick(@NotNull MaintainCarStyleVO2 carId);
}
