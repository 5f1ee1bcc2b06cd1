package com.ralrarix.motorfans.modules.zone.recommend.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2

/**
 * The author row of a moment in the zone recommend list (app_vh_zone_recommend_author): the feed
 * author row; a tap opens the moment.
 */
interface ZoneRecommendAuthorVO2 : FeedMomentAuthorVO2 {

    class Impl(dto: IndexDTO) : FeedMomentAuthorVO2.Impl(dto), ZoneRecommendAuthorVO2
}
