/*
 * Opens a user detail screen from the item's string value.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotorCertifyAuthorItemItemInteract {

    void navigate2UserDetail(@NotNull String itemData);
}
