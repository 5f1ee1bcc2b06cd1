/*
 * Callback that reports a click on an address modification selection item.
 */
package com.ralrarix.motorfans.modules.mine.address;

import org.jetbrains.annotations.NotNull;

public interface AddressModifySelectItemInteract {

    void onItemClick(@NotNull AddressModifySelectItemVO2 o);

}
