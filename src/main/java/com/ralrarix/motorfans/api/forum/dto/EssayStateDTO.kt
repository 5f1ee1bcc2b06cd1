package com.ralrarix.motorfans.api.forum.dto

import androidx.annotation.Keep

/**
 * 帖子状态 响应实体
 */
@Keep
data class EssayStateDTO(val message:String? = null,val status:String? = null)
