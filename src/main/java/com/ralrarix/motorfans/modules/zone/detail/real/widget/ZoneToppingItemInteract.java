/*
 * Single callback for clicking a pinned post; the ZonePinedBrief passed to it may be null.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget;

import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief;

import org.jetbrains.annotations.Nullable;

public interface ZoneToppingItemInteract{

    void onPinedClicked(@Nullable ZonePinedBrief bean);
}
