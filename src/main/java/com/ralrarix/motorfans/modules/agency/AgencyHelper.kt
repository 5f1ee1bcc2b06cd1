/*
 * Decides whether an agency's WeChat dialog may be shown and shows it, joins address parts into
 * one string, and checks ad-agency regions and location permission. The dialog path first runs
 * login if the user is not logged in. It then blocks shop accounts with a toast. Before the
 * dialog, the chain starter asks for phone binding when the user has no mobile number.
 */
package com.ralrarix.motorfans.modules.agency

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.cars.agency.AgencyWeChatNewDialog
import com.ralrarix.motorfans.cars.agency.OnAgencyWeChatClick
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.utils.CommonChainStarter
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.login.BindPhoneActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.yanzhenjie.permission.AndPermission

import java.lang.ref.WeakReference

object AgencyHelper : IAgencyHelper {

    var dismissLocationHint = false

    /**
     * If the context does not resolve to an AppCompatActivity, only an error is logged and no
     * dialog is shown.
     */
    private fun startWeChatDialog(context: Context, agency: Agency, source: String?, click: OnAgencyWeChatClick?): Unit = (ApplicationContext.getActivityContext(context) as? AppCompatActivity)?.let { activity ->
        CommonChainStarter(WeakReference(activity), object : CommonChainStarter.ChainHandListener {
            override fun isNeedChainIntent(): Boolean {
                // An empty or null mobile number sends the chain to phone binding instead of the
                // direct dialog action.
                return IUserInfoHolder.userInfo.mobile.isNullOrEmpty()
            }

            override fun chainIntentBusiness() {
                BindPhoneActivity.newInstance(context, false, true)
            }

            override fun actionBusiness() {
                AgencyWeChatNewDialog(context, agency, source, click).show()
            }
        }).start()
    } ?: L.e(AgencyHelper::class.java.simpleName, "context error")

    private fun showWeChatDialogIfAllowed(context: Context, agency: Agency, source: String?, click: OnAgencyWeChatClick?) {
        // Shop accounts (ifShop == 1) get a toast and never reach the dialog.
        if (IUserInfoHolder.userInfo.ifShop == 1) {
            CenterToast.showToast("商家账号无法添加其他商家微信")
            return
        }
        startWeChatDialog(context, agency, source, click)
    }

    /**
     * 合并地址信息，其中需要过滤重复字段
     */
    override fun contractAgencyLocation(province: String?, city: String?, district: String?, street: String?): String = StringBuilder()
        .apply {
            // Skips a part that equals the one before it. For example, province "Beijing", city
            // "Beijing", district "Chaoyang" and street "" give "BeijingChaoyang". The district is
            // compared only with the city, and all-null input gives "".
            province?.let { append(it) }
            city?.takeIf { city != province }?.let { append(it) }
            (if (district == city) null else district)?.let { append(it) }
            street?.takeIf { it.isNotEmpty() }?.let { append(it) }
        }.toString()

    override fun displayAgencyWeChatInfoDialog(context: Context, agency: Agency, source: String?, click: OnAgencyWeChatClick?, aPoint: String) {
        if (Utility.checkHasLogin()) {
            showWeChatDialogIfAllowed(context, agency, source, click)
        } else {
            // After login completes, the same shop check and dialog path run through the callback.
            LoginChainLaunch.launch(context, {
                showWeChatDialogIfAllowed(context, agency, source, click)
            }, trigger = aPoint)
        }
    }

    /**
     * 判断广告经销商是否在定位区域
     */
    fun isAgencyInAdArea(adAgency: Agency, province: String?, city: String?): Boolean {

        L.d("AgencyDev", "adAgency = ${adAgency.adProvinceAddress} ,${adAgency.adCityAddress} . $city ,$province")
        if (adAgency.adProvinceAddress == null && adAgency.adCityAddress == null) {
            return false
        } else if ("all" == adAgency.adProvinceAddress) {
            return true
        } else if (!province.isNullOrEmpty() && adAgency.adProvinceAddress?.contains(province) == true) {
            return true
        } else if (!city.isNullOrEmpty() && adAgency.adCityAddress?.contains(city) == true) {
            return true
        }
        return false
    }

    /**
     * Returns true only when both fine and coarse location permissions are held.
     */
    override fun isDisplayAgencyDistance(context: Context?): Boolean = AndPermission.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
}
