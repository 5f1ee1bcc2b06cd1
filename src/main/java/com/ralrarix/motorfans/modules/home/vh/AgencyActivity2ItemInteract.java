/*
 * Declares a single click callback that takes a non-null AgencyActivity2VO2.
 */
package com.ralrarix.motorfans.modules.home.vh;

import org.jetbrains.annotations.NotNull;

public interface AgencyActivity2ItemInteract {
    void onItemClicked(@NotNull AgencyActivity2VO2 vo);
}
