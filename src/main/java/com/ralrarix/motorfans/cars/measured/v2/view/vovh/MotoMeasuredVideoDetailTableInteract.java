/*
 * Callback that receives the table value object of a clicked item.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotoMeasuredVideoDetailTableInteract {

    void itemClick(@NotNull MotoMeasuredVideoDetailTableVO vo);

}
