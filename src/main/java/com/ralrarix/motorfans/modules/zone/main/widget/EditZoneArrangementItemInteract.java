/*
 * Callbacks from an item in the zone arrangement editor. Each carries the item's adapter position
 * so the host can change the right row.
 */
package com.ralrarix.motorfans.modules.zone.main.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EditZoneArrangementItemInteract {

    void onSelectBtn(@NotNull EditZoneArrangementVO2 vo2,int position);

    /**
     * The view holder is nullable, so a handler that starts a drag from it must check for null
     * first.
     */
    void onMoveMode(int position, boolean isSelect, @Nullable RecyclerView.ViewHolder viewHolder);

    void onItemClick(@NotNull EditZoneArrangementVO2 vo2,int position);
}
