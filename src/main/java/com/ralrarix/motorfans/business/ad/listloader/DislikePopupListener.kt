/*
 * Reacts to the choices in the dislike popup shown for an ad. A dislike logs an event with the ad
 * and the current pager, tells the loader to record the unlike and remove the ad, then closes the
 * popup. A report logs an event and, when the ad carries an essay payload, opens the report form
 * built from that payload and closes the popup. The motor-dislike and except-user choices do
 * nothing.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.app.Activity
import android.util.Pair
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.home.bean.ItemDto
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * Logs the dislike / report of an ad of the popup and hands it to the loader.
 */
class DislikePopupListener(private val popupWindow: IndexDisLikePopupWindow,
                           private val bean: AdInfoBean,
                           private val realityId: String,
                           private val realityType: String,
                           private val pageId: String,
                           private val activity: Activity,
                           private val id: String,
                           private val type: String?,
                           private val loader: ListAdLoader)
    : IndexDisLikePopupWindow.OnDisLikeClickListener {
    override fun onMotorDislikeClicked() {

    }

    override fun onDislikeClicked() {
        with(popupWindow) {
            MotorLogManager.track("A_10029002251",
                    Pair.create("ad_id", bean.id),
                    Pair.create("id", id),
                    Pair.create("type", type),
                    Pair.create("pageId", PagerChainTracker.reservePager(0)))

            // The unlike is recorded with this listener's id and bean before the ad is removed
            // from the list.
            loader.updateUnLikeDate(id, bean)
            loader.removeAd(bean)
            dismiss()
        }
    }

    override fun onReportClicked() {
        with(popupWindow) {
            MotorLogManager.track("A_10029003481",
                    Pair.create("ad_id", bean.id),
                    Pair.create("reality_id", realityId),
                    Pair.create("reality_type", realityType),
                    Pair.create("pageId", pageId))
            // Without an essayVO payload, only the event is logged and the popup stays open.
            if (!bean.essayVO.isNullOrEmpty()) {
                // The author id and name of the parsed payload become the target of the report.
                val dto = GsonUtil.fromJson(bean.essayVO, IndexDTO::class.java) as ItemDto

                // A realityId that is not an integer falls back to 0; for example, "abc" gives 0.
                val reportParam = ReportParam(realityId.toIntOrNull()
                        ?: 0,
                        realityType,
                        dto.userInfo.autherid.toString(),
                        dto.userInfo.auther,
                        8)
                CommitActivity.newInstance(activity, reportParam)
                dismiss()
            }
        }
    }

    override fun onExceptUserClicked() {

    }

}
