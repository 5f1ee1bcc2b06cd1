/*
 * Click callback for a MallColumn1VO2 item, given its position and the non-null item.
 */
package com.ralrarix.motorfans.modules.mall.column.widget;

import org.jetbrains.annotations.NotNull;

public interface MallColumn1ItemInteract {

    void onColumn1Clicked(int position,@NotNull MallColumn1VO2 item);
}
