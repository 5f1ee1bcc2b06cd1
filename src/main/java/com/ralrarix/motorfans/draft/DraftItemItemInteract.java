/*
 * Callbacks a draft list item raises for a tap, a long press and a publish tap; the latter two
 * carry the item's position.
 */
package com.ralrarix.motorfans.draft;

import org.jetbrains.annotations.NotNull;

public interface DraftItemItemInteract {
    void onItemClickListener(@NotNull DraftEntity entity);

    void onLongClickListener(@NotNull DraftEntity entity,int pos);

    void onPublishClickListener(@NotNull DraftEntity entity,int pos);
}
