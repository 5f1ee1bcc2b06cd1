package com.ralrarix.motorfans.modules.mine.index.widget;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for the riding info row: a riding tap with its view and a pause value, and two
 * navigation actions.
 */
public interface MineRidingInfoItemInteract {
    void onRidingClicked(@NotNull View view, int pause);

    void navigate2MineRiding();

    void navigate2RindingRank();
}
