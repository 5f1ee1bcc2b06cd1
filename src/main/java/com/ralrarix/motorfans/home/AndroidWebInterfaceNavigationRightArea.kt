/*
 * Sets up the top-right entry of the web page from script arguments: a text label and an icon
 * button, shown or hidden together by showStatus. Both share one click behaviour: track eventId,
 * then open link in a new web screen, or start login instead when needLogin is "1" and the user is
 * signed out.
 */
package com.ralrarix.motorfans.home

import android.text.TextUtils
import android.view.View
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 顶部右侧入口
 */
internal suspend fun AndroidWebInterface.navigationRightArea(showStatus:Boolean,
                                                              title:String,
                                                              imgIcon: String,
                                                              eventId: String,
                                                              link: String,
                                                              needLogin: String) {
    // Switches to the main dispatcher because the views below are changed directly.
    withContext(Dispatchers.Main) {
        if (showStatus) {
            // Each view's visibility is decided on its own: an empty title hides the text and an
            // empty imgIcon hides the icon, but imgIcon is never loaded into the view here.
            webBase.mTextRight()?.visibility=if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
            webBase.idShare?.visibility=if (imgIcon.isEmpty()) View.GONE else View.VISIBLE

            webBase.mTextRight()?.text=title
            webBase.mTextRight()?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    MotorLogManager.track(eventId)
                    if (!TextUtils.isEmpty(link)) {
                        // With needLogin "1" and no login, only the login screen opens, and link
                        // is not opened afterwards.
                        if (TextUtils.equals("1", needLogin) && !IUserInfoHolder.userInfo.hasLogin()) {
                            Utility.startLogin(webBase.ownerContext)
                        }else WebActivity.newInstance(webBase.ownerContext, link)
                    }
                }
            })

            webBase.idShare?.setOnClickListener {
                MotorLogManager.track(eventId)
                if (!TextUtils.isEmpty(link)) {
                    if (TextUtils.equals("1", needLogin) && !IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(webBase.ownerContext)
                    }else WebActivity.newInstance(webBase.ownerContext, link)
                }
            }

        }else{
            // A false showStatus hides both views but leaves any earlier click listeners attached.
            webBase.mTextRight()?.gone()
            webBase.idShare?.gone()
        }
    }
}
