/*
 * Click callbacks for the follower, following, praise and medal counters, each given the
 * EMMineUserActionDataVO2 that was tapped.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh;

import org.jetbrains.annotations.NotNull;

public interface EMMineUserActionDataItemInteract {
    void onFollowerClicked(@NotNull EMMineUserActionDataVO2 vo);

    void onFollowingClicked(@NotNull EMMineUserActionDataVO2 vo);

    void onPraiseClicked(@NotNull EMMineUserActionDataVO2 vo);

    void onMedalClicked(@NotNull EMMineUserActionDataVO2 vo);
}
