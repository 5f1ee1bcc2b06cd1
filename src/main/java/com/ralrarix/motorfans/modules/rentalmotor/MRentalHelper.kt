/*
 * Checks the account before opening a rental contact dialog. Shop accounts get a toast and stop
 * there. Logged-out users are sent to login. For logged-in users, name, mobile, cached city, uid
 * and a clue type are written into the caller's map in place before the phone or WeChat dialog
 * opens.
 */
package com.ralrarix.motorfans.modules.rentalmotor

import android.content.Context
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.rentalmotor.dialog.MRentalPhoneDialog
import com.ralrarix.motorfans.modules.rentalmotor.dialog.MRentalWeChatDialog
import com.ralrarix.motorfans.util.LocationManager

object MRentalHelper {

    var disposableHelper: RxDisposableHelper = RxDisposableHelper()

    fun displayPhoneDialog(context: Context?, clueParams: MutableMap<String, String>, phone: String, aPoint: String = "") {

        val userInfo = IUserInfoHolder.userInfo

        // The shop check comes before the login check, so a shop account never reaches login or
        // the dialog.
        if(userInfo.ifShop == 1){
            CenterToast.showToast("商家账号无法拨打其他商家电话")
            return
        }

        if (Utility.checkHasLogin()) {

            clueParams.put("realName", userInfo.realOrUserName)
            clueParams.put("mobile", userInfo.mobile ?: "")
            // An unknown city or a missing mobile is stored as an empty string.
            clueParams.put("cityName", LocationManager.getInstance().locationCache.cityName ?: "")
            clueParams.put("userId", "${userInfo.uid}")
            // Phone contacts use clue type "1" and displayWeChatDialog uses "2"; the map is
            // otherwise filled the same way.
            clueParams.put("clueType", "1")

            // With a null context the params are still written, but no dialog opens.
            context?.let {
                MRentalPhoneDialog(it, clueParams, phone).show()
            }

        } else {
            // Only the phone path records aPoint before login; the WeChat path at 167 goes
            // straight to login.
            Utility.trackLoginTrigger(aPoint)
            Utility.startLogin(context)
        }

    }

    fun displayWeChatDialog(context: Context?, clueParams: MutableMap<String, String>, wechat: String) {

        val userInfo = IUserInfoHolder.userInfo

        if(userInfo.ifShop == 1){
            CenterToast.showToast("商家账号无法添加其他商家微信")
            return
        }

        if (Utility.checkHasLogin()) {

            clueParams.put("realName", userInfo.realOrUserName)
            clueParams.put("mobile", userInfo.mobile ?: "")
            clueParams.put("cityName", LocationManager.getInstance().locationCache.cityName ?: "")
            clueParams.put("userId", "${userInfo.uid}")
            clueParams.put("clueType", "2")

            context?.let {
                MRentalWeChatDialog(it, clueParams, wechat).show()
            }

        } else {
            Utility.startLogin(context)
        }

    }


}
