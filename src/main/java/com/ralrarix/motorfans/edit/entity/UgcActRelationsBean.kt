package com.ralrarix.motorfans.edit.entity

import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

/**
 * What a UGC activity ties a post to: its motor models and its zones, and whether the activity
 * still runs ([activityStatus] "0" means it has ended).
 */
class UgcActRelationsBean(
    val activityStatus: String? = null,
    val goodsList: List<MotorInfoVoImpl>? = null,
    val hoopList: List<ZoneEntity>? = null
)
