/*
 * Callback that receives the matched-word item the user tapped.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import org.jetbrains.annotations.NotNull;

public interface UserSearchMatchWordItemInteract {

    void onItemClicked(@NotNull UserSearchMatchWordVO2 vo);

}
