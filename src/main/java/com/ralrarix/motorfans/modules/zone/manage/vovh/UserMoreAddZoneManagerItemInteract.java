/*
 * Declares one callback that receives the UserMoreAddZoneManagerVO2 item whose add control was
 * clicked.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh;

import org.jetbrains.annotations.NotNull;

public interface UserMoreAddZoneManagerItemInteract {
    void onUserAddClicked(@NotNull UserMoreAddZoneManagerVO2 item);
}
