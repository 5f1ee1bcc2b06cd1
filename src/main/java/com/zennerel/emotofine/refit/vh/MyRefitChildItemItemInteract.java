/*
 * Callbacks for actions on a refit child item: edit, click, start game, more, permission and
 * publish. Each one receives the non-null item that was acted on.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public interface MyRefitChildItemItemInteract {
    public void onEditItem(@NotNull MyRefitChildItemVO2 myRefitChildItemVO2);

    public void onClickItem(@NotNull MyRefitChildItemVO2 myRefitChildItemVO2);

    public void onStartGameItem(@NotNull MyRefitChildItemVO2 myRefitChildItemVO2);


    public void onMoreItem(@NotNull MyRefitChildItemVO2 myRefitChildItemVO2);

    public void onPermissionItem(@NotNull MyRefitChildItemVO2 myRefitChildItemVO2);

    public void onPublishItem(@NotNull MyRefitChildItemVO2 myRefitChildItemVO2);

}
