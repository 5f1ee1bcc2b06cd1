/*
 * Callback that receives a non-null user id to open a zone list.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneItemInteract {

    void navigate2ZoneList(@NotNull String  userId);

}
