/*
 * Feed action that toggles a post's pinned state through the presenter and refuses to pin posts
 * without text.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl

class ZoneFeedPinAction internal constructor(private val fragment: ZoneGroupedListFragment) :
    Function1<ZoneFeedMomentVoImpl, Unit> {
    override fun invoke(vo: ZoneFeedMomentVoImpl) {
        // 校验置顶内容
        if (vo.dto.stickStatus == 0) {
            val content = vo.textChunk?.getContent()
            if (content == null || content.isBlank()) {
                CenterToast.showToast("置顶内容必须有文字内容")
                return
            }
        }

        // A stickStatus of 0 sends 1; any other value sends 0. A null hoopId is sent as an empty
        // string.
        fragment.presenter?.togglePinOfPost(
            IUserInfoHolder.userInfo.uid,
            if (vo.dto.stickStatus == 0) 1 else 0,
            vo.dto.hoopId ?: "",
            vo.dto.id,
            vo
        )
    }
}
