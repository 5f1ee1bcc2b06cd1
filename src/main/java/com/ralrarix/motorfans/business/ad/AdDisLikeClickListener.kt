/*
 * Handles the buttons of the dislike popup shown for one ad. Dislike logs an event, records the
 * dislike through the presenter, removes the ad and closes the popup. Report logs an event, reads
 * the author from the ad's embedded essay JSON and opens the report screen. The Ref holders are
 * read only at click time, so values set after construction are still seen.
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

class AdDisLikeClickListener internal constructor(
        private val window: IndexDisLikePopupWindow,
        private val bean: AdInfoBean,
        private val realityIdRef:Ref.ObjectRef<String>,
        private val realityTypeRef:Ref.ObjectRef<String>,
        private val pageId: String,
        private val activity: Activity,
        private val idRef: Ref.ObjectRef<String>,
        private val typeRef: Ref.ObjectRef<String>,
        private val presenter: AdListPresenter
) : IndexDisLikePopupWindow.OnDisLikeClickListener {
    /**
     * The except-user and motor-dislike buttons have no action here.
     */
    override fun onExceptUserClicked() {}
    override fun onMotorDislikeClicked() {}
    override fun onDislikeClicked() {
        MotorLogManager.track("A_10029002251", Pair.create("ad_id", bean.id), Pair.create("id", idRef.element), Pair.create("type", typeRef.element), Pair.create("pageId", PagerChainTracker.reservePager(0)))
        // The dislike record uses idRef's current value and runs before the ad item is removed.
        presenter.updateUnLikeDate(idRef.element, bean)
        presenter.removeAdItem(bean)
        window.dismiss()
    }

    override fun onReportClicked() {
        MotorLogManager.track("A_10029003481", Pair.create("ad_id",  bean.id), Pair.create("reality_id", realityIdRef.element), Pair.create("reality_type", realityTypeRef.element), Pair.create("pageId", pageId))
        val essayVO: CharSequence? = bean.essayVO
        // With no essay JSON the method returns early and the popup stays open.
        if (essayVO.isNullOrEmpty()) return
        val item = GsonUtil.fromJson<IndexDTO>(bean.essayVO, IndexDTO::class.java)
        // A reality id that is not a number, such as "abc", is sent as 0.
        val dto = ReportParam(realityIdRef.element.toIntOrNull() ?: 0,  realityTypeRef.element,item.userInfo.autherid.toString(), item.userInfo.auther, 8)

        CommitActivity.newInstance(activity, dto)
        window.dismiss()
    }
}
