/*
 * Declares an invite-click callback, plus getP_ON_INVITE_CLICKED, which must return a non-null
 * String.
 */
package com.ralrarix.motorfans.modules.zone.member.widget;

import org.jetbrains.annotations.NotNull;

public interface ZoneMemberInviteItemInteract {
    void onInviteClicked(@NotNull ZoneMemberInviteVO2 itemData);

    @NotNull
    String getP_ON_INVITE_CLICKED();
}
