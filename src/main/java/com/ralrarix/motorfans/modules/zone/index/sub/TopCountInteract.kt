package com.ralrarix.motorfans.modules.zone.index.sub

import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneTopCountItemInteract
import com.ralrarix.motorfans.modules.zone.list.ZoneListActivity

/**
 * The joined-zone count row opens the user's own zone list, as the "mine" header does; without
 * login it opens the login page.
 */
class TopCountInteract(private val fragment: ZoneIndexSubFragment) : ZoneTopCountItemInteract {
    override fun toMineZone() {
        val context = fragment.context
        if (Utility.checkHasLogin()) {
            // A uid of 0 or below is passed as an empty string.
            val uid = if (IUserInfoHolder.userInfo.uid > 0) IUserInfoHolder.userInfo.uid.toString() else ""
            ZoneListActivity.newInstance(context, uid, "我的摩友圈")
        } else {
            Utility.startLogin(context)
        }
    }
}
