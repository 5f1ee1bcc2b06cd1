/*
 * Declares one callback with a list position and an item that may be null.
 */
package com.ralrarix.motorfans.search.widget;

import org.jetbrains.annotations.Nullable;

public interface SrMotorBrandItemInteract {
    void navigate2Brand(int position, @Nullable SrMotorBrandVO2 item);
}
