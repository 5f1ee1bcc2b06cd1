/*
 * Declares the callback a pick list uses to report a tapped item along with its optional view.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarportPickItemInteract {

    void onItemClick(@NotNull CarportIdPickVO2 item, @Nullable View view);

}
