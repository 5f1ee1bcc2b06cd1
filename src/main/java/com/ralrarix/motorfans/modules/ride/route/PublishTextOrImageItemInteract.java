/*
 * Receives a save click, and a delete click on one image item.
 */
package com.ralrarix.motorfans.modules.ride.route;

import org.jetbrains.annotations.NotNull;

public interface PublishTextOrImageItemInteract {
    void saveClick();

    void imgDeleteClick(@NotNull PublishTextOrImageVO2 dto, int position);
}
