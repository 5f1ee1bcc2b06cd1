/*
 * Declares one callback, toBrand, which receives the non-null AllSearchBrandMotorModelVO2 item.
 */
package com.ralrarix.motorfans.search.tab.all.widget;

import org.jetbrains.annotations.NotNull;

public interface AllSearchBrandMotorModelItemInteract {

    void toBrand(@NotNull AllSearchBrandMotorModelVO2 item);

}
