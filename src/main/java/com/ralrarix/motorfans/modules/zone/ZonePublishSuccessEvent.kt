/*
 * Carries a zone id, optional task id and the new post's IndexDTO.
 */
package com.ralrarix.motorfans.modules.zone

import com.ralrarix.motorfans.entity.base.IndexDTO

data class ZonePublishSuccessEvent(
        val hoopId: String, // 车圈id
        val taskId: String?, // 任务id
        val indexDto: IndexDTO // 帖子 实体数据
)
