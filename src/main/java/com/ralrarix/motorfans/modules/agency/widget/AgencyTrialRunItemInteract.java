/*
 * Click callback that receives the trial run row's non-null view object.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.NotNull;

public interface AgencyTrialRunItemInteract {
    void onItemClick(@NotNull AgencyTrialRunVO2 vo);
}
