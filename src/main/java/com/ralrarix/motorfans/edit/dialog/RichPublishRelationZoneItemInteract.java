/*
 * Callbacks for a related-zone item: a click on the item or on its delete control, each passing
 * the data and position.
 */
package com.ralrarix.motorfans.edit.dialog;

import org.jetbrains.annotations.NotNull;

public interface RichPublishRelationZoneItemInteract {

    void onItemClick(@NotNull RichPublishRelationZoneVO2 itemData, int position);

    void onDeleteClick(@NotNull RichPublishRelationZoneVO2 itemData, int position);
}
