package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean

/**
 * Hands one loaded small video to the page at [pos], carrying the tracking [context] the page was
 * opened with. A null result changes nothing.
 */
class VideoDetailSubscriber(private val context: String,
                            private val presenter: SmallVideoPresenter,
                            private val pos: Int) : CommonRetrofitSubscriber<SmallVideoDetailBean>() {

    override fun onSuccess(data: SmallVideoDetailBean?) {
        super.onSuccess(data)
        data ?: return
        data.context = context
        presenter.view.getVideoDetail(data, pos)
    }
}
