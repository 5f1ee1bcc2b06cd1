/*
 * Callback that opens a merchant's detail page from a UGC merchant item.
 */
package com.ralrarix.motorfans.modules.detail.vh;

import org.jetbrains.annotations.NotNull;

public interface UGCMerchantInteract {
    void toMerchantDetail(@NotNull UGCMerchant data);
}
