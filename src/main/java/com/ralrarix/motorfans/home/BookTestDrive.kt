/*
 * Opens the agency sub-list screen at a web page's request. The JSON is parsed into H5AgencyInfo,
 * converted to an agency, and passed on with the constant 2.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.jsi.H5AgencyInfo
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.sub.AgencySubListActivity

fun AndroidWebInterface.bookTestDrive(json: String) {
    // Login is checked before parsing, so a logged-out user goes to the login screen and the JSON
    // is never read.
    if (!IUserInfoHolder.userInfo.hasLogin()) {
        Utility.startLogin(webBase.ownerContext);
        return
    }
    try {
        val h5AgencyInfo = GsonUtil.fromJson(json, H5AgencyInfo::class.java);
        val agency = H5AgencyInfo.createAgency(h5AgencyInfo)
        AgencySubListActivity.actionStart(webBase.ownerContext,
                agency, 2);
    } catch (e: Exception) {
        L.e(e)
    }
}
