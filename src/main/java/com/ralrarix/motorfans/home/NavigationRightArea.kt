/*
 * Sets up the right side of the web page's title bar from page-supplied values. When shown, the
 * text view's visibility follows title and the icon's follows imgIcon. Both get the same click
 * handling: track eventId, then open link, or open login first when required. When not shown, both
 * views are hidden.
 */
package com.ralrarix.motorfans.home

import android.text.TextUtils
import android.view.View
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * 更新右侧区域
 * @param title 标题
 * @param link 跳转链接
 */
internal fun AndroidWebInterface.onNavigationRightArea(showStatus: Boolean, title: String, imgIcon: String, eventId: String, link: String, needLogin: String) {
    if (showStatus) {
        val textRight = webBase.mTextRight()
        textRight?.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE

        val ivRight = webBase.idShare
        // Only visibility depends on imgIcon here; no image is loaded into ivRight.
        ivRight?.visibility = if (imgIcon.isEmpty()) View.GONE else View.VISIBLE

        textRight?.text = title

        // eventId is tracked on every click, even when link is empty. A non-empty link with
        // needLogin "1" and a logged-out user opens login instead of the page.
        textRight?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                MotorLogManager.track(eventId)
                if (!TextUtils.isEmpty(link)) {
                    if (TextUtils.equals("1", needLogin) && !IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(webBase.ownerContext)
                    } else {
                        WebActivity.newInstance(webBase.ownerContext, link)
                    }
                }
            }
        })

        // Same branching as the text listener, attached as a plain lambda.
        ivRight?.setOnClickListener {
            MotorLogManager.track(eventId)
            if (!TextUtils.isEmpty(link)) {
                if (TextUtils.equals("1", needLogin) && !IUserInfoHolder.userInfo.hasLogin()) {
                    Utility.startLogin(webBase.ownerContext)
                } else {
                    WebActivity.newInstance(webBase.ownerContext, link)
                }
            }
        }

    } else {
        // Only visibility changes on this path; listeners set by an earlier call stay attached.
        webBase.mTextRight()?.gone()
        webBase.idShare?.gone()
    }


}
