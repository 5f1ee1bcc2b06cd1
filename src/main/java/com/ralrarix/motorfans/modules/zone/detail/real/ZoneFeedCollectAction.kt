/*
 * Feed action that toggles whether a post is collected. In complaint groups it is blocked with a
 * toast; otherwise it is tracked before the presenter call.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl

class ZoneFeedCollectAction internal constructor(private val fragment: ZoneGroupedListFragment) :
    Function1<ZoneFeedMomentVoImpl, Unit> {
    override fun invoke(vo: ZoneFeedMomentVoImpl) {
        if (fragment.isComplainGroup()) {
            CenterToast.showToast("暂不支持收藏")
            return
        }

        MotorLogManager.track(
            "A_60168001630",
            Pair.create("id", vo.id)
        )

        // Any nonzero collectStatus counts as collected, so the request sends 0; a status of 0
        // sends 1.
        fragment.presenter?.toggleCollectOfPost(
            if (vo.dto.collectStatus != 0) 0 else 1,
            IUserInfoHolder.userInfo.uid,
            vo.dto.id
        )
    }
}
