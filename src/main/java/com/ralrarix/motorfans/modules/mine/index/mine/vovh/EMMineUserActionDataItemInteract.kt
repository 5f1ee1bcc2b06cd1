/*
 * Callbacks for taps on the follower, following, praise and medal counts. Each call passes the
 * row's VO.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

interface EMMineUserActionDataItemInteract {
    fun onFollowerClicked(vo: EMMineUserActionDataVO2)

    fun onFollowingClicked(vo: EMMineUserActionDataVO2)

    fun onPraiseClicked(vo: EMMineUserActionDataVO2)

    fun onMedalClicked(vo: EMMineUserActionDataVO2)
}
