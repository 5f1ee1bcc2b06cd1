/*
 * Callback that opens a user's detail view from a non-null user id.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;

public interface CarCertifyUserItemItemInteract {


    void navigate2UserDetail(@NotNull String userId);

}
