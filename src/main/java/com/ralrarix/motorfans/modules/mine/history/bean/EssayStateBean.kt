package com.ralrarix.motorfans.modules.mine.history.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.detail.annotation.EssayStatus

/**
 * Description:收藏、浏览时文章的最新状态
 */
data class EssayStateBean constructor(@SerializedName("id")val id:String?,
                                      @SerializedName("status") @EssayStatus.Status val status:Int = 1)
