package com.ralrarix.motorfans.entity.base

import com.google.gson.annotations.SerializedName

/**
 * 已领取活动 DTO
 */
data class CollectedActivityDTO(@SerializedName("beginTime") var beginTime: String?,
                                @SerializedName("endTime") var endTime: String?) : IndexDTO()
