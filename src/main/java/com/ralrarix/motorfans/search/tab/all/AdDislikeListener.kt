/*
 * Handles the choices in an ad's dislike popup on the all-results search tab, logging each choice
 * and then acting on it. Report and dislike read ids and types from shared Ref holders when the
 * user clicks, so any values written into them after construction are the ones used. Report opens
 * a feedback screen built from the ad's embedded essay JSON. Dislike notifies the fragment's
 * presenter and removes the item described by the IndexDTO passed in.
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

class AdDislikeListener(private val window: IndexDisLikePopupWindow,
                        private val bean: AdInfoBean,
                        private val realityIdRef: Ref.ObjectRef<String>,
                        private val realityTypeRef: Ref.ObjectRef<String>,
                        private val pageId: String?,
                        private val activity: Activity,
                        private val idRef: Ref.ObjectRef<String>,
                        private val typeRef: Ref.ObjectRef<String>,
                        private val dto: IndexDTO,
                        private val fragment: AllSearchTabFragmentV2
) : IndexDisLikePopupWindow.OnDisLikeClickListener {

    override fun onMotorDislikeClicked() {

    };

    override fun onReportClicked() {
        // Logged before the essayVO check, so the click is recorded even when no report screen
        // opens.
        MotorLogManager.track("A_10029003481",
                Pair("ad_id", bean.id),
                Pair("reality_id", realityIdRef.element),
                Pair("reality_type", realityTypeRef.element),
                Pair("pageId", pageId))
        if (bean.essayVO.isNullOrEmpty()) return
        // The ad's essayVO holds a serialized IndexDTO, and its author fields fill in the report.
        val dto: ItemDto = GsonUtil.fromJson<IndexDTO>(bean.essayVO, IndexDTO::class.java)
        // A non-numeric reality id such as "abc" becomes 0, while "123" becomes 123.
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
        val adInfoBean = dto.adInfoBean
        if (adInfoBean != null) {
            // Skipped when the dto has no ad info or the presenter is null, but the item is still
            // removed below in both cases.
            fragment.presenter?.updateUnLikeDate(dto.id.toString(), adInfoBean)
        }
        fragment.removeDisLikeItemData("${dto.id}", dto.type)
    }

    override fun onExceptUserClicked() {

    }

}
