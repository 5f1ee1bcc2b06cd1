/*
 * Receives the hot-circle widget list from the API and passes the groups that actually hold
 * circles to the feed widget, together with the page count the request used.
 */
package com.ralrarix.motorfans.modules.home

import com.ralrarix.motorfans.api.forum.bean.rc.HotCircleWidgetBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2

class FeedDiscoveryHotCirclesSubscriber(private val vo: FeedRcVO2, private val pageCount: Int?) : CommonRetrofitSubscriber<List<HotCircleWidgetBean>?>() {

    override fun onSuccess(t: List<HotCircleWidgetBean>?) {
        super.onSuccess(t)
        // A null or empty response leaves the widget untouched, and so does a response in which
        // every group has an empty circle list.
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
