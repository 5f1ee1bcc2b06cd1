/*
 * Declares the callback that reports a tapped range item, with no view argument.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity;

import org.jetbrains.annotations.NotNull;

public interface CarportRangePickItemInteract {

    void onItemClick(@NotNull CarportRangePickVO2 item);

}
