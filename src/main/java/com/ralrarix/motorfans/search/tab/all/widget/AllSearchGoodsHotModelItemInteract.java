/*
 * Declares four callbacks. clickItem and clickGetPrice take a non-null
 * AllSearchGoodsHotModelItemNewVO2, onGotAllGood takes an AllSearchGoodsHotModelVO2, and
 * notifyCacheCtrData takes a non-null list of that item type's Impl instances.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AllSearchGoodsHotModelItemInteract {

    void clickItem(@NotNull AllSearchGoodsHotModelItemNewVO2 item);

    void clickGetPrice(@NotNull AllSearchGoodsHotModelItemNewVO2 item);


    void onGotAllGood(@NotNull AllSearchGoodsHotModelVO2 item);

    void notifyCacheCtrData(@NotNull List<AllSearchGoodsHotModelItemNewVO2.Impl> events);
}
