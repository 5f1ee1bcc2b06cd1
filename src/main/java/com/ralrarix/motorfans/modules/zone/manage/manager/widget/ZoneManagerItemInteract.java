/*
 * Callback fired when a user entry of a manager list is tapped, carrying that entry's data.
 */
package com.ralrarix.motorfans.modules.zone.manage.manager.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneManagerItemInteract {
    void onUserClicked(@NotNull ZoneManagerVO2 data);
}
