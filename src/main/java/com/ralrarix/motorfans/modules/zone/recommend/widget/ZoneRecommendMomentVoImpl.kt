package com.ralrarix.motorfans.modules.zone.recommend.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2

/**
 * A moment of the zone recommend list: the feed moment with the recommend author row, the class
 * that ZoneRecommendMomentViewHolder registers for the author section.
 */
class ZoneRecommendMomentVoImpl(dto: IndexDTO) : BaseFeedMomentVO2.Impl(dto) {

    /** Built once from the same dto and returned on every read. */
    private val recommendAuthorChunk = ZoneRecommendAuthorVO2.Impl(dto)

    override val authorChunk: ZoneRecommendAuthorVO2.Impl
        get() = recommendAuthorChunk
}
