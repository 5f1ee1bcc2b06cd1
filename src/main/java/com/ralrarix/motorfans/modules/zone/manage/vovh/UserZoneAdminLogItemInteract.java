/*
 * Declares one callback that takes the UserZoneAdminLogVO2 item that was clicked.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserZoneAdminLogItemInteract {
    /**
     * 点击item
     */
    void itemClick(@NotNull UserZoneAdminLogVO2 itemData);
}
