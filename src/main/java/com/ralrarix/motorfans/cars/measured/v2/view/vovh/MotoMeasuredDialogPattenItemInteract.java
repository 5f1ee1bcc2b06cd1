/*
 * Callback that receives the clicked dialog pattern item's value object.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotoMeasuredDialogPattenItemInteract {

    void itemClick(@NotNull MotoMeasuredDialogPattenItemVO vo);

}
