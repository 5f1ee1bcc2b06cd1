/*
 * Handler for item clicks and price clicks, each receiving the AdCarAssemblyItemVO2 holder data.
 */
package com.ralrarix.motorfans.business.ad.vh;

import org.jetbrains.annotations.NotNull;

public interface AdCarAssemblyItemItemInteract {
    void onItemClick(@NotNull AdCarAssemblyItemVO2 holderData);

    void onGetPriceClick(@NotNull AdCarAssemblyItemVO2 holderData);
}
