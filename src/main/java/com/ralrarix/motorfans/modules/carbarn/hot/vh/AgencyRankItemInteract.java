/*
 * Declares the callback a list item calls when an agency-rank row is clicked.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh;

import org.jetbrains.annotations.NotNull;

public interface AgencyRankItemInteract {
    void onItemClick(@NotNull AgencyRankVO2 vo2, int pos);
}
