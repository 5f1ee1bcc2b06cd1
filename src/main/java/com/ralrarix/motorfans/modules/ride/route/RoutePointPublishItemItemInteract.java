/*
 * Receives actions from route-point list items: save, move up, move down, a plain move and address
 * selection. It can also be asked for the count of data it holds.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface RoutePointPublishItemItemInteract {
    void saveClick();

    void upItemMove(@NotNull RoutePointPublishItemVO2 dto, int position);

    void downItemMove(@NotNull RoutePointPublishItemVO2 dto, int position);

    void addressSelect(@NotNull RoutePointPublishItemVO2 dto, int position);

    void moveItem(@NotNull RoutePointPublishItemVO2 dto);

    int getDataCnt();
}
