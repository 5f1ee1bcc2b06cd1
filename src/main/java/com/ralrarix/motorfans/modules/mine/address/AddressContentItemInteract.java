/*
 * Callback that reports which address content item was selected.
 */
package com.ralrarix.motorfans.modules.mine.address;

import org.jetbrains.annotations.NotNull;

public interface AddressContentItemInteract {
    void onSelectItem(@NotNull AddressContentVO2 o);
}
