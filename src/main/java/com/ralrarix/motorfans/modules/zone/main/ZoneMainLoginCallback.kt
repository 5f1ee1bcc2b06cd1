package com.ralrarix.motorfans.modules.zone.main

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneIntentBean

internal class ZoneMainLoginCallback(private val fragment: ZoneMainFragment) : OnChainLoginCallBack {
    override fun chainLoginSuccess() {
        fragment.apply {
            // After login, zonesIntents is rebuilt from zonList. Clearing it first keeps repeated
            // logins from adding duplicates. A null zonList still opens the editor, with an empty
            // list.
            zonesIntents.clear()
            zonList?.forEach {
                ZoneIntentBean().run {
                    hoopMemberId = it.hoopMemberId
                    name = it.name
                    hoopId = it.hoopId
                    zonesIntents.add(this)
                }
            }
            MotorLogManager.track("A_10282003571")
            EditZoneArrangementActivity.newInstance(fragment, zonesIntents)
        }
    }

    override fun chainLoginCancel() {

    }

}
