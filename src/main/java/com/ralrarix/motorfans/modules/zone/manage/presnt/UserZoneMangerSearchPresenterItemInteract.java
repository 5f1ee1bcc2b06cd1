/*
 * Callback fired when a user entry in the manager search results is tapped, carrying that entry's
 * data.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt;

import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneMangerSearchVO2;

import org.jetbrains.annotations.NotNull;

public interface UserZoneMangerSearchPresenterItemInteract {
    void onUserListItemClick(@NotNull UserZoneMangerSearchVO2 data);
}
