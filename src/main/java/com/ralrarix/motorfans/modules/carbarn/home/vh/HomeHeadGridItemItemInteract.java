/*
 * Reports a tap on one grid item; the entity may be null.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import org.jetbrains.annotations.Nullable;

public interface HomeHeadGridItemItemInteract {

    void onTagItemClick(@Nullable HomeHeadGridItemVO2 entity);
}
