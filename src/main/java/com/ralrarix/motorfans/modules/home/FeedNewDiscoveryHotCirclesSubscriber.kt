/*
 * Handles the hot-circle response by dropping widget groups with no circles and handing the
 * remaining groups, with their page count, to the feed widget.
 */
package com.ralrarix.motorfans.modules.home

import com.ralrarix.motorfans.api.forum.bean.rc.HotCircleWidgetBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2

class FeedNewDiscoveryHotCirclesSubscriber(private val vo: FeedRcVO2, private val pageCount: Int?) : CommonRetrofitSubscriber<List<HotCircleWidgetBean>?>() {

    override fun onSuccess(t: List<HotCircleWidgetBean>?) {
        super.onSuccess(t)
        // Nothing is set on the widget when the response is null or empty, or when filtering
        // leaves no group.
        if (t.isNullOrEmpty()) {
            return
        }

        val filtered = t.filter {//去除相关圈子中为空的元素
            !it.circleList.isNullOrEmpty()
        }

        if (filtered.isNotEmpty()) {
            vo.setContents(pageCount, filtered)
        }

    }
}
