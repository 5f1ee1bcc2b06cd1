package com.ralrarix.motorfans.modules.live

import com.ralrarix.motorfans.modules.live.bean.LiveItemEntity
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagInfoEntity

/**
 * Holds the state of the live room the user is in: its info, its current lucky bag and whether the
 * user follows its agency. clear() drops it all when the room is left.
 */
object ILiveInfoHolder {

    @get:JvmName("currentLiveInfoValue")
    @set:JvmName("currentLiveInfoValue")
    var currentLiveInfo: LiveItemEntity? = null

    private var liveLuckyBagInfo: LiveLuckyBagInfoEntity? = null

    var isFollowedLiveAgency: Boolean = false

    fun getCurrentLiveInfo(): LiveItemEntity? = currentLiveInfo

    fun setCurrentLiveInfo(entity: LiveItemEntity?) {
        currentLiveInfo = entity
    }

    fun getLiveLuckyBagInfo(): LiveLuckyBagInfoEntity? = liveLuckyBagInfo

    fun setLiveLuckyBagInfo(info: LiveLuckyBagInfoEntity?) {
        liveLuckyBagInfo = info
    }

    fun clear() {
        currentLiveInfo = null
        liveLuckyBagInfo = null
        isFollowedLiveAgency = false
    }
}
