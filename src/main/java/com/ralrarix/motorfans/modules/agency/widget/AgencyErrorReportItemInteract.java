/*
 * Click callback that receives the tapped error report row's non-null view object.
 */
package com.ralrarix.motorfans.modules.agency.widget;

import org.jetbrains.annotations.NotNull;

public interface AgencyErrorReportItemInteract {
    void onItemClick(@NotNull AgencyErrorReportVO2 vo);
}
