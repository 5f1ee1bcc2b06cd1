/*
 * Callback that receives the second-level item the user tapped.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import org.jetbrains.annotations.NotNull;

public interface UserSecondSeachItemItemInteract {

    void onSecondItemClick(@NotNull UserSecondSeachItemVO2 vo);

}
