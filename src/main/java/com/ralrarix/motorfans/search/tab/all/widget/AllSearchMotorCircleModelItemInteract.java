/*
 * Declares four callbacks: two take a non-null ZoneAllSearchItemVO2, toMotoCircleMore takes
 * nothing, and notifyCacheCtrData takes a non-null list of ZoneAllSearchItemVO2.Impl.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AllSearchMotorCircleModelItemInteract {


    void onRecommItemClick(@NotNull ZoneAllSearchItemVO2 item);

    void onAddZone(@NotNull ZoneAllSearchItemVO2 item);

    void toMotoCircleMore();

    void notifyCacheCtrData(@NotNull List<ZoneAllSearchItemVO2.Impl> eventData);
}
