/*
 * Feed discovery presenter that asks the forum API for hot circles on a given page, excluding the
 * circles already listed, and lets the subscriber fill the widget.
 */
package com.ralrarix.motorfans.modules.home

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemVO2
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2

class FeedDiscoveryPresenter(view: IndexContact.View): IndexMainPresenter(view) {

    override fun fetchHotCircles(pageCount: Int?, circles: List<FeedRcItemVO2.Impl>?, hotWidgetVo: FeedRcVO2) {
        // Collects each listed circle's id, converted to Int, into a multi-value built with a
        // comma separator; circles with a null id are skipped.
        val value = ApiParam.MultiValue(",").apply {
            circles?.forEach {
                it.dto.id?.let { id -> addValue(id.toInt()) }
            }
        }

        // With no ids the parameter is sent as null. pageCount goes to the request as a string, or
        // as null, and also to the subscriber so the widget can tell which page the contents
        // belong to.
        addDisposable(
                ForumApi.Factory.getApi().fetchHotCircles(if (value.size() > 0) value.toString() else null,
                        pageCount?.toString())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(FeedDiscoveryHotCirclesSubscriber(hotWidgetVo, pageCount))
        )
    }
}
