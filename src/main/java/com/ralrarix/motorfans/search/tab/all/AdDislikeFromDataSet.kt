/*
 * Reacts to the choices in the ad dislike popup for an ad in the all-search tab, logging each tap
 * before acting on it. A dislike closes the popup, records the disliked id with the presenter and
 * has the fragment remove the ad from the given data set. A report decodes the ad's embedded essay
 * JSON and opens the feedback screen with the author's details. The id and type values are read
 * from the shared Ref holders at tap time, so they reflect whatever the caller stored there after
 * building this listener, and motor-dislike and except-user taps do nothing.
 */
package com.ralrarix.motorfans.search.tab.all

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

class AdDislikeFromDataSet(private val window: IndexDisLikePopupWindow,
                           private val bean: AdInfoBean,
                           private val realityIdRef: Ref.ObjectRef<String?>,
                           private val realityTypeRef: Ref.ObjectRef<String?>,
                           private val pageId: String,
                           private val activity: Activity,
                           private val idRef: Ref.ObjectRef<String?>,
                           private val typeRef: Ref.ObjectRef<String?>,
                           private val fragment: AllSearchTabFragmentV2,
                           private val dataSet:AllSearchTabDataSet) :
    IndexDisLikePopupWindow.OnDisLikeClickListener {
    override fun onDislikeClicked() {
        window.dismiss()
        MotorLogManager.track("A_10029002251",
            Pair.create("ad_id", bean?.id),
            Pair.create<String, String?>("id", idRef.element),
            Pair.create<String, String?>("type", typeRef.element),
            Pair.create("pageId", PagerChainTracker.reservePager(0)))
        // The dislike is recorded before the ad is removed, and the cast expects idRef to hold an
        // id by now.
        fragment.presenter?.updateUnLikeDate(idRef.element as String, bean)
        fragment.removeAdItem(bean, dataSet)
    }

    override fun onReportClicked() {
        MotorLogManager.track("A_10029003481",
            Pair.create("ad_id", bean.id),
            Pair.create<String, String?>("reality_id", realityIdRef.element),
            Pair.create<String, String?>("reality_type", realityTypeRef.element),
            Pair.create("pageId", pageId))

        // With no essay JSON there is no author to report, so the method returns and leaves the
        // popup open.
        if (bean.essayVO == null || bean.essayVO?.length == 0) return
        val dto = GsonUtil.fromJson(bean.essayVO, IndexDTO::class.java)


        // A non-numeric reality id falls back to zero, so "123" gives 123 and "abc" gives 0.
        val realityId = (realityIdRef.element as String).toIntOrNull() ?: 0
        val reportParam = ReportParam(realityId,
            realityTypeRef.element as String,
            dto.userInfo.autherid.toString(),
            dto.userInfo.auther,
            8)
        CommitActivity.newInstance(activity, reportParam)
        window.dismiss()
    }

    override fun onMotorDislikeClicked() {

    }

    override fun onExceptUserClicked() {

    }
}
