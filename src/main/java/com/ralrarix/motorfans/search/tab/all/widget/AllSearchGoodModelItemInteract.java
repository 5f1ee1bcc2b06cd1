/*
 * Declares three callbacks, and each receives the non-null AllSearchGoodModelVO2 item it concerns.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AllSearchGoodModelItemInteract {

    void onItemClick(@NotNull AllSearchGoodModelVO2 item);

    void getPriceOrUsedMoto(@NotNull AllSearchGoodModelVO2 item);

    void goZone(@NotNull AllSearchGoodModelVO2 item);

}
