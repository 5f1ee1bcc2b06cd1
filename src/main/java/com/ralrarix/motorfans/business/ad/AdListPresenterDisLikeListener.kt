/*
 * Handles the options of the dislike popup shown on a list ad. A dislike logs a tracking event,
 * has the presenter record the dislike and drop the ad from the list, then closes the popup. A
 * report logs its own event and, if the ad carries essay JSON, opens the feedback commit screen
 * with a report parameter built from that JSON. Ids and types come from Ref.ObjectRef holders, so
 * each click uses the value held at that moment.
 */
package com.ralrarix.motorfans.business.ad

import android.app.Activity
import android.util.Pair
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlin.jvm.internal.Ref
import osp.leobert.android.tracker.pager.PagerChainTracker

class AdListPresenterDisLikeListener(
        private val popupWindow: IndexDisLikePopupWindow,
        private val adBean: AdInfoBean,
        private val realityIdRef: Ref.ObjectRef<String>,
        private val realityTypeRef: Ref.ObjectRef<String>,
        private val pageId: String,
        private val activity: Activity,
        private val idRef: Ref.ObjectRef<String>,
        private val typeRef: Ref.ObjectRef<String>,
        private val presenter: AdListPresenter
) : IndexDisLikePopupWindow.OnDisLikeClickListener {
    override fun onMotorDislikeClicked() {
    }

    override fun onDislikeClicked() {

        val window = popupWindow

        // The pageId here comes from PagerChainTracker.reservePager(0), whereas the report event
        // uses the pageId passed to the constructor.
        MotorLogManager.track(
                "A_10029002251",
                Pair.create("ad_id", adBean.id),
                Pair.create("id", idRef.element),
                Pair.create("type", typeRef.element),
                Pair.create("pageId", PagerChainTracker.reservePager(0))
        )

        // The dislike is recorded for the current idRef value before the ad is removed from the
        // list.
        presenter.updateUnLikeDate(idRef.element, adBean)
        presenter.removeAdItem(adBean)
        window.dismiss()
    }

    override fun onReportClicked() {
        var bogieReportParam: ReportParam

        MotorLogManager.track(
                "A_10029003481",
                Pair.create("ad_id", adBean.id),
                Pair.create("reality_id", realityIdRef.element),
                Pair.create("reality_type", realityTypeRef.element),
                Pair.create("pageId", pageId)
        )

        // Only a non-null, non-empty essayVO leads to the report screen; otherwise nothing opens
        // and the popup stays shown.
        if (adBean.essayVO?.isNotEmpty() == true) {
            val essayDto = GsonUtil.fromJson(adBean.essayVO, IndexDTO::class.java)
            bogieReportParam = ReportParam(
                    realityIdRef.element.toIntOrNull() ?: 0, realityTypeRef.element, essayDto.userInfo.autherid.toString(), essayDto.userInfo.auther, 8
            )
            CommitActivity.newInstance(activity, bogieReportParam)
            popupWindow.dismiss()
        }
    }

    override fun onExceptUserClicked() {
    }

}
