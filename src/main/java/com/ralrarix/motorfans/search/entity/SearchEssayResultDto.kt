package com.ralrarix.motorfans.search.entity

import androidx.annotation.Keep
import com.ralrarix.motorfans.entity.base.IndexDTO

/**
 * 动态 数据结构
 */
@Keep
data class SearchEssayResultDto constructor(var type: String, var list: List<IndexDTO>)
