/*
 * Declares the view and presenter pair for a measured video detail screen. The view supplies
 * identifiers (good ID, measured tag, patten ID) and a bury-point context. In return it receives a
 * wrapper data set, the load-more end state, good info, scroll targets and an ArticleDetailBean to
 * play. The presenter takes video progress and end events, activity results, refresh or load-more
 * requests, and share and comment actions.
 */
package com.ralrarix.motorfans.cars.measured.v2.contract

import android.content.Intent
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPattenItem
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.umeng.socialize.bean.SHARE_MEDIA
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

interface MotoMeasuredVideoDetailContract {

    interface View :ICommonView{

        fun obtainBuryPointContext(): BuryPointContextWrapper

        fun bindDataSet(dataset: PandoraWrapperRvDataSet<DataSet.Data>)

        /**
         * hasNextPage tells the view whether further pages can still be requested once the current
         * load finishes.
         */
        fun endLoadMore(hasNextPage:Boolean)

        fun displayGoodInfo(good: MotoMeasuredPattenItem)

        fun obtainGoodID():String

        fun obtainMeasuredTag():String

        fun obtainPattenID():String

        fun  autoScrollToPosition(targetPosition: Int, checkInScreen: Boolean)

        fun playVideo(bean: ArticleDetailBean)
    }

    interface Presenter:IBasePresenter<View>{

        fun processVideoPlayProgressChangedAction(playDuration: Int, videoDuration: Int)

        fun  processVideoPlayEndAction()

        fun processOnActivityResultAction(requestCode: Int, resultCode: Int, data: Intent?)

        fun processRefreshOrLoadMoreAction(refresh: Boolean)

        fun onCreate()

        fun  obtainEssayId():String

        /**
         * channel defaults to SHARE_MEDIA.WEIXIN, so a caller sharing to WeChat can pass only the
         * dialog flag.
         */
        fun  processShareAction(showShareDialog:Boolean,channel:SHARE_MEDIA=SHARE_MEDIA.WEIXIN)

        fun  processScrollCommentAction()

        fun  processShowInputCommentBar()
    }

}
