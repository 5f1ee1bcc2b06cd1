/*
 * Handles the same dislike popup as the single-item listener, but for an ad held in an
 * AllSearchTabDataSet. Ids and types come from Ref holders, which are read when the user clicks.
 * Report opens the feedback screen from the ad's embedded essay JSON. Dislike passes the ad id and
 * bean to the presenter and asks the fragment to remove that ad from the given data set.
 */
package com.ralrarix.motorfans.search.tab.all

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

import kotlin.jvm.internal.Ref

import osp.leobert.android.tracker.pager.PagerChainTracker

class AdDislikeListenerSet(private val window: IndexDisLikePopupWindow,
                           private val bean: AdInfoBean,
                           private val realityIdRef: Ref.ObjectRef<String>,
                           private val realityTypeRef: Ref.ObjectRef<String>,
                           private val pageId: String?,
                           private val activity: Activity,
                           private val idRef: Ref.ObjectRef<String>,
                           private val typeRef: Ref.ObjectRef<String>,
                           private val fragment: AllSearchTabFragmentV2,
                           val dataSet:AllSearchTabDataSet
) : IndexDisLikePopupWindow.OnDisLikeClickListener {

    override fun onMotorDislikeClicked() {

    };

    override fun onReportClicked() {
        // Logged first, so a report click is counted even when essayVO is empty and the method
        // returns early.
        MotorLogManager.track("A_10029003481",
                Pair("ad_id", bean.id),
                Pair("reality_id", realityIdRef.element),
                Pair("reality_type", realityTypeRef.element),
                Pair("pageId", pageId))
        if (bean.essayVO.isNullOrEmpty()) return
        val dto: ItemDto = GsonUtil.fromJson<IndexDTO>(bean.essayVO, IndexDTO::class.java)
        // A non-numeric reality id falls back to 0, so "x1" gives 0.
        val reportParam = ReportParam(realityIdRef.element.toIntOrNull() ?: 0,
                realityTypeRef.element,
                dto.userInfo.autherid.toString(),
                dto.userInfo.auther,
                8)
        CommitActivity.newInstance(activity, reportParam)
        window.dismiss()
    }

    override fun onDislikeClicked() {
        window.dismiss()
        MotorLogManager.track("A_10029002251",
                Pair("ad_id", bean.id),
                Pair("id", idRef.element),
                Pair("type", typeRef.element),
                Pair("pageId", PagerChainTracker.reservePager(0)))

        // Uses the current value of idRef and the ad bean itself. Nothing runs here when the
        // presenter is null, but the removal below still happens.
        fragment.presenter?.updateUnLikeDate(idRef.element, bean)
        fragment.removeAdItem(bean,dataSet)
    }

    override fun onExceptUserClicked() {}

}
