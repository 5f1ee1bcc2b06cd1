/*
 * Callbacks for taps on the user-info row: profile, follower, following, praise and sign. Each
 * call passes the row's VO.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

interface EMMineUserInfoInteract {
    fun onUserClicked(vo: EMMineUserInfoVO)

    fun onFollowerClicked(vo: EMMineUserInfoVO)

    fun onFollowingClicked(vo: EMMineUserInfoVO)

    fun onPraiseClicked(vo: EMMineUserInfoVO)

    fun onSignClicked(vo: EMMineUserInfoVO)

}
