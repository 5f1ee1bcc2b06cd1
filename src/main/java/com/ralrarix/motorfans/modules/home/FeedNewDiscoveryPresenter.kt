/*
 * Overrides the hot-circle fetch of IndexNewMainPresenter. It collects the ids of the widget's
 * current items into a comma-separated multi-value and requests hot circles for the module. On
 * success, it passes only beans with a non-empty circleList to the widget view object.
 */
package com.ralrarix.motorfans.modules.home

import com.zenderen.android.http.ApiParam
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.rc.HotCircleWidgetBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcItemVO2
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2

class FeedNewDiscoveryPresenter(view: IndexNewContact.View) : IndexNewMainPresenter(view) {
    override fun fetchHotCircles(moduleId: Int?, items: MutableList<FeedRcItemVO2.Impl>?, hotWidgetVo: FeedRcVO2) {
        var cvs: ApiParam.MultiValue? = ApiParam.MultiValue(",")
        items?.forEach {
            // Items whose dto or id is null are skipped, and each id is converted with toInt.
            it.dto?.id?.let { cvs!!.addValue(it.toInt()) }
        }
        addDisposable(
            ForumApi.Factory.getApi()
                .fetchHotCircles(cvs!!.takeIf { it.size() > 0 }?.toString(), moduleId?.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<HotCircleWidgetBean>>() {
                    override fun onSuccess(data: List<HotCircleWidgetBean>?) {
                        super.onSuccess(data)
                        data?.apply {
                            // For example, three beans where one has an empty circleList pass two
                            // beans on. If every list is empty, setContents is not called.
                            this.filter { it.circleList?.isNotEmpty() == true }
                                .takeIf { it.isNotEmpty() }
                                ?.let { f -> hotWidgetVo.setContents(moduleId, f) }
                        }
                    }
                })
        )
    }


}
