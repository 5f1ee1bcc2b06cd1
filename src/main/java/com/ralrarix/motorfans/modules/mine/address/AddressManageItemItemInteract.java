/*
 * Callbacks for an address management list item: a plain click plus its edit, delete and default
 * buttons. Only delete also receives the item's list position.
 */
package com.ralrarix.motorfans.modules.mine.address;

import org.jetbrains.annotations.NotNull;

public interface AddressManageItemItemInteract {

    void onItemClick(@NotNull AddressManageItemVO2 vo);

    void editBtn(@NotNull AddressManageItemVO2 vo);

    void deleteBtn(@NotNull AddressManageItemVO2 vo, int position);

    void defaultBtn(@NotNull AddressManageItemVO2 vo);
}
