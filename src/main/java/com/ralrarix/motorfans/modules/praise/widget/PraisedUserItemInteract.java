/*
 * Callback for a click on a praised-user row, given its position and model.
 */
package com.ralrarix.motorfans.modules.praise.widget;

import org.jetbrains.annotations.NotNull;

public interface PraisedUserItemInteract {
    void navigateUser(int position, @NotNull PraisedUserVO2 model);
}
