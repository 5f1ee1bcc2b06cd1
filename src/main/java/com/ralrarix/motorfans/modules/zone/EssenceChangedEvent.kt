package com.ralrarix.motorfans.modules.zone

import com.ralrarix.motorfans.entity.base.IndexDTO

/**
 * 设置、取消 精华 事件
 */
data class EssenceChangedEvent(
        val zoneId: String,
        @EssenceChangeType val type: Int,
        val count: Int = 1,
        val postId: Int,
        val indexDto: IndexDTO) {
}
