/*
 * Widget callbacks: open the full certified author list, or one author's user detail.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface MotorCertifyAuthorWidgetInteract {

    void navigate2MoreCertifyAuthor();

    void navigate2ItemUserDetail(@NotNull String itemData);
}
