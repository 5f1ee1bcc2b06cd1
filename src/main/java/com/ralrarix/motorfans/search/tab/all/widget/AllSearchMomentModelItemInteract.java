/*
 * Declares three callbacks: onItemClick gets a non-null MomentItemVO2, toSeeMore takes nothing,
 * and notifyCacheCtrData gets a non-null list of MomentItemVO2.Impl.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AllSearchMomentModelItemInteract {


    void onItemClick(@NotNull MomentItemVO2 item);

    void toSeeMore();

    void notifyCacheCtrData(@NotNull List<MomentItemVO2.Impl> eventData);
}
