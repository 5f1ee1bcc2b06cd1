/*
 * Shows the dislike popup for feed items, with one overload for IndexDTO entries and one for
 * AdInfoBean ads. Each dims the activity window to alpha 0.6, builds an IndexDisLikePopupWindow,
 * routes its clicks to the caller's callbacks, places it beside the clicked view, and restores
 * alpha 1 on dismiss. Report clicks log a tracking event, then open CommitActivity with a
 * ReportParam built from the item's author.
 */
package com.ralrarix.motorfans.modules.index.feed

import android.app.Activity
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager

object DislikeHelper {

    fun displayItemDisLikePopupWindow(activity: Activity, vo: IndexDTO,
                                      clickedView: View, view: View?,pageId:String,
                                      onDislike: (PopupWindow, IndexDTO) -> Unit,
                                      onExceptUser: (PopupWindow, IndexDTO) -> Unit): PopupWindow? {
        // Checked before dimming, so a null view returns null and leaves the window untouched.
        view ?: return null

        val attr = activity.window.attributes
        attr.alpha = 0.6f
        activity.window.attributes = attr

        val disLikePopupWindow = IndexDisLikePopupWindow.create(activity)
        // Report is offered only when the item has author info and that author is not the current
        // user, so a user's own post shows no report option.
        disLikePopupWindow.setReportEnable(vo.userInfo != null && vo.userInfo.autherid != IUserInfoHolder.userInfo.getUid())
        // Any non-empty adId switches the popup to the ad style.
        disLikePopupWindow.setAdStyle(!vo.adId.isNullOrEmpty())
        disLikePopupWindow.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
            override fun onDislikeClicked() {
                // The popup is handed to the callback, which decides whether to dismiss it; this
                // handler does not.
                onDislike.invoke(disLikePopupWindow,vo)
            }

            override fun onMotorDislikeClicked() {
                // 无需处理
            }

            override fun onExceptUserClicked() {
                onExceptUser.invoke(disLikePopupWindow,vo)
            }

            override fun onReportClicked() {
                MotorLogManager.track(
                    "A_10029003481",
                    Pair.create("reality_id",vo.id.toString()),
                    Pair.create("reality_type",vo.type),
                    Pair.create("pageId",pageId)
                )
                // Uses the item id with report type essay_detail; the popup is dismissed after the
                // report page is launched.
                CommitActivity.newInstance(activity, ReportParam(vo.id, "essay_detail", vo.userInfo.autherid.toString(), vo.userInfo.auther, 8))
                disLikePopupWindow.dismiss()
            }

        })

        // Style 3 is applied before the position calculation reads contentView, then replaced by
        // the style it returns in result.first; result.second holds the x and y given to
        // showAtLocation.
        disLikePopupWindow.displayAsStyle(3)
        val result = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, disLikePopupWindow.contentView)
        disLikePopupWindow.displayAsStyle(result.first)
        disLikePopupWindow.showAtLocation(view, Gravity.START or Gravity.TOP, result.second[0], result.second[1])

        disLikePopupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // Writes back the same attributes object taken before showing, so full opacity
                // returns however the popup closes.
                attr.alpha = 1f
                activity.window.attributes = attr
            }
        })

        return disLikePopupWindow
    }

    fun displayItemDisLikePopupWindow(activity: Activity, adInfoBean: AdInfoBean,
                                      clickedView: View, view: View?,pageId:String,
                                      onDislike: (PopupWindow, AdInfoBean) -> Unit):PopupWindow?{
        view ?: return null

        // Both default to empty, so tracking sends a value even when the ad fields are null or
        // empty.
        var realityId = ""
        var realityType = ""
        if(!adInfoBean.extAdvertId.isNullOrEmpty()){
            realityId = adInfoBean.extAdvertId
        }
        if(!adInfoBean.linkTypeDetail.isNullOrEmpty()){
            realityType = adInfoBean.linkTypeDetail
        }


        val attr = activity.window.attributes
        attr.alpha = 0.6f
        activity.window.attributes = attr

        val disLikePopupWindow = IndexDisLikePopupWindow.create(activity)
        disLikePopupWindow.setAdStyle(true)
        // Reporting needs author details from the ad's embedded essayVO JSON, so it is enabled
        // only when that string is non-empty.
        disLikePopupWindow.setReportEnable(!adInfoBean.essayVO.isNullOrEmpty())
        disLikePopupWindow.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
            override fun onDislikeClicked() {
                onDislike.invoke(disLikePopupWindow, adInfoBean)
            }

            override fun onMotorDislikeClicked() {
                // 无需处理
            }

            override fun onExceptUserClicked() {
                // 广告 --->不需要这个功能
            }

            override fun onReportClicked() {
                val actionConstant = "A_10029003481"
                MotorLogManager.track(
                    actionConstant,
                    Pair.create("ad_id",adInfoBean.id),
                    Pair.create("reality_id",realityId),
                    Pair.create("reality_type",realityType),
                    Pair.create("pageId",pageId)
                )
                // Returns without dismissing, so a report click with no essayVO leaves the popup
                // open after logging.
                if(adInfoBean.essayVO.isNullOrEmpty())return
                val indexDTO:IndexDTO= GsonUtil.fromJson(adInfoBean.essayVO,IndexDTO::class.java)
                // realityId becomes the report id when numeric, e.g. "123" gives 123 while an
                // empty or non-numeric id gives 0; realityType is used as the report type.
                CommitActivity.newInstance(activity, ReportParam(realityId.toIntOrNull()?:0, realityType, indexDTO.userInfo.autherid.toString(), indexDTO.userInfo.auther, 8))
                disLikePopupWindow.dismiss()
            }

        })

        // Same placement and dimming sequence as the IndexDTO overload.
        disLikePopupWindow.displayAsStyle(3)
        val result = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, disLikePopupWindow.contentView)
        disLikePopupWindow.displayAsStyle(result.first)
        disLikePopupWindow.showAtLocation(view, Gravity.START or Gravity.TOP, result.second[0], result.second[1])

        disLikePopupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                attr.alpha = 1f
                activity.window.attributes = attr
            }
        })

        return disLikePopupWindow

    }
}
