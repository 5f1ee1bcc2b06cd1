/*
 * Click callbacks for the user-info header (user, follower, following, praise and sign-in), each
 * given the EMMineUserInfoVO shown.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

import org.jetbrains.annotations.NotNull;

public interface EMMineUserInfoInteract {
    void onUserClicked(@NotNull EMMineUserInfoVO vo);

    void onFollowerClicked(@NotNull EMMineUserInfoVO vo);

    void onFollowingClicked(@NotNull EMMineUserInfoVO vo);

    void onPraiseClicked(@NotNull EMMineUserInfoVO vo);

    void onSignClicked(@NotNull EMMineUserInfoVO vo);
}
