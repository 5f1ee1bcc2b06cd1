/*
 * Callback for a tap on a label, given that label's non-null goodId.
 */
package com.ralrarix.motorfans.modules.carbarn.score.widget;

import org.jetbrains.annotations.NotNull;

public interface ScoreLabelFlexBoxItemInteract {
    void onLabelItemClick(@NotNull String goodId);

}
