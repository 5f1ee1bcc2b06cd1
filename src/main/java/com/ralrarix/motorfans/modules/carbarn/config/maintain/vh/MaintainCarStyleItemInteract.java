/*
 * Click callback for one style entry, passing the non-null entry together with its index.
 */
package com.ralrarix.motorfans.modules.carbarn.config.maintain.vh;

import org.jetbrains.annotations.NotNull;

/**
 * com.ralrarix.motorfans.modules.carbarn.config.maintain.vh.MaintainCarStyleItemInteract
 *
 */
public interface MaintainCarStyleItemInteract {
    void onItemClick(@NotNull MaintainCarStyleVO2 data,int index);
}
