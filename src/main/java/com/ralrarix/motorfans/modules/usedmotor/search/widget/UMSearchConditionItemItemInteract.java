/*
 * Callback for a tapped condition item, giving its position and its data object.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget;

import org.jetbrains.annotations.NotNull;

public interface UMSearchConditionItemItemInteract {

    void onItemClick(int pos,@NotNull UMSearchConditionItemVO2 vo);

}
