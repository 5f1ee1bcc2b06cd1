/*
 * Single-method callback that reports a clicked link by its id string.
 */
package com.ralrarix.motorfans.modules.global.widget.circle.vo;

import org.jetbrains.annotations.NotNull;

public interface CircleLinkItemInteract {
    void onLinkClick(@NotNull String carId);
}
