/*
 * Single click callback for a collection list item, given its item model.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget;

import org.jetbrains.annotations.NotNull;

public interface UserOldCarCollectionItemItemInteract {
    void onCollectionItemClick(@NotNull UserOldCarCollectionItemVO2 vo);
}
