/*
 * Callback fired when the add entry of a manager list is tapped, carrying that entry's data.
 */
package com.ralrarix.motorfans.modules.zone.manage.manager.widget;

import org.jetbrains.annotations.NotNull;

public interface AddZoneManagerItemInteract {
    void onAddClicked(@NotNull AddZoneManagerVO2 data);
}
