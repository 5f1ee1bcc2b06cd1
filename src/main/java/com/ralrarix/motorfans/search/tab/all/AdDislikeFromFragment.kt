/*
 * On dislike, closes the popup, logs the tap, then acts on the list entry described by indexDto
 * instead of on bean. It records the dislike with the presenter only when that entry carries its
 * own ad info, and always asks the fragment to drop the entry by its id and type. A report logs
 * the tap, decodes the ad's essay JSON into an IndexDTO and opens the feedback screen with the
 * author's id and name. Tracking values come from the shared Ref holders as they stand when the
 * tap happens.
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

/**
 * Handles dislike and report actions on an ad item of the search result list.
 */
class AdDislikeFromFragment(private val window: IndexDisLikePopupWindow,
                            private val bean: AdInfoBean,
                            private val realityIdRef: Ref.ObjectRef<String?>,
                            private val realityTypeRef: Ref.ObjectRef<String?>,
                            private val pageId: String,
                            private val activity: Activity,
                            private val idRef: Ref.ObjectRef<String?>,
                            private val typeRef: Ref.ObjectRef<String?>,
                            private val indexDto: IndexDTO,
                            private val fragment: AllSearchTabFragmentV2) :
    IndexDisLikePopupWindow.OnDisLikeClickListener {
    override fun onDislikeClicked() {
        window.dismiss()
        MotorLogManager.track("A_10029002251",
            Pair.create("ad_id", bean?.id),
            Pair.create<String, String?>("id", idRef.element),
            Pair.create<String, String?>("type", typeRef.element),
            Pair.create("pageId", PagerChainTracker.reservePager(0)))

        val adInfo = indexDto.adInfoBean
        if (adInfo != null) {
            // The id is turned into a string by concatenation, so an id of 42 is passed as "42".
            fragment.presenter?.updateUnLikeDate("" + indexDto.id, adInfo)
        }

        // The entry is removed even when it had no ad info and nothing was recorded with the
        // presenter.
        fragment.removeDisLikeItemData("" + indexDto.id, indexDto.type)

    }

    override fun onReportClicked() {
        MotorLogManager.track("A_10029003481",
            Pair.create("ad_id", bean.id),
            Pair.create<String, String?>("reality_id", realityIdRef.element),
            Pair.create<String, String?>("reality_type", realityTypeRef.element),
            Pair.create("pageId", pageId))

        // With no essay JSON the method returns before the popup is dismissed, so the popup stays
        // open.
        if (bean.essayVO == null || bean.essayVO?.length == 0) return
        val dto = GsonUtil.fromJson(bean.essayVO, IndexDTO::class.java)


        // Reality ids that do not parse as integers become zero, so "57" gives 57 and "x1" gives
        // 0.
        val realityId = (realityIdRef.element as String).toIntOrNull() ?: 0
        val reportParam = ReportParam(realityId,
            realityTypeRef.element as String,
            dto.userInfo.autherid.toString(),
            dto.userInfo.auther,
            8)
        CommitActivity.newInstance(activity, reportParam)
        // The popup closes only after the report screen has been launched.
        window.dismiss()
    }

    override fun onMotorDislikeClicked() {

    }

    override fun onExceptUserClicked() {

    }
}
