/*
 * Callback for a click on a user motor item; the item may be null.
 */
package com.ralrarix.motorfans.modules.mine.bio.widget;

import org.jetbrains.annotations.Nullable;

public interface UserMotorItemInteract {

    void onItemClick(@Nullable UserMotorVO2 data);
}
