package com.ralrarix.motorfans.modules.zone.main

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneIntentBean

internal class ZoneMainLoginCallback(private val fragment: ZoneMainFragment) : OnChainLoginCallBack {
    override fun chainLoginSuccess() {
        fragment.apply {
            // After login, zoneIntents is rebuilt from zoneList. Clearing it first keeps repeated
            // logins from adding duplicates. A null zoneList still opens the editor, with an empty
            // list.
            zoneIntents.clear()
            zoneList?.forEach {
                ZoneIntentBean().run {
                    hoopMemberId = it.hoopMemberId
                    name = it.name
                    hoopId = it.hoopId
                    zoneIntents.add(this)
                }
            }
            MotorLogManager.track("A_10282003571")
            EditZoneArrangementActivity.newInstance(fragment, zoneIntents)
        }
    }

    override fun chainLoginCancel() {

    }

}
