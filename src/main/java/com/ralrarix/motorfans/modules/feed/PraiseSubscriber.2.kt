package com.ralrarix.motorfans.modules.feed

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkVO2
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager

class PraiseSubscriber(private val feedInfo: FeedInfo2ChunkVO2,
                       private val action: String,
                       private val item: IndexDTO,
                       private val presenter: HomeNearDvPresenter) : CommonRetrofitSubscriber<String>() {
    public override fun onFailureCode(code: Int, result: Result<String>?) {
        super.onFailureCode(code, result)
        // Only this failure code changes state: the praise already exists on the server, so the
        // local flag is set to match. Other failures leave hasPraise unchanged.
        if (code == 603001) {//已点赞
            feedInfo.hasPraise = true
        }
    }

    override fun onSuccess(t: String?) {
        super.onSuccess(t)
        // Any action other than "cancel" counts as a praise.
        feedInfo.hasPraise = (action != "cancel")
        if (action != "cancel") {
            ZoneRankMineTaskManager.addZoneRankTask(item.hoopId
                    , "5", item.id.toString() + "", presenter.disposableHelper)
        } else {
            ZoneRankMineTaskManager.reduceZoneRankTask(item.hoopId
                    , "5", item.id.toString() + "", presenter.disposableHelper)
        }
    }

}
