/*
 * Click callback that receives a non-null hot brand child item rather than a separate brand type.
 */
package com.zennerel.emotofine.refit.vh;

import org.jetbrains.annotations.NotNull;

public interface RefitHotBrandItemInteract {

    public void onItemClick(@NotNull RefitHotBrandChildVO2 item);

}
