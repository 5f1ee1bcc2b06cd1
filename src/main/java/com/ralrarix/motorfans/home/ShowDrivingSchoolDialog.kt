/*
 * Bridge call that shows the driving school phone dialog with the page's arguments and an empty
 * first argument. It does nothing when no activity is available.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.rn.DrivingSchoolMobilePhoneDialog

suspend fun AndroidWebInterface.showDrivingSchoolDialog(shopId: String, userCity: String, userProvince: String, enterType: String, dealerMobile: String, positionFlag: String) {
    webBase.getAppCompatActivity()?.let {
        DrivingSchoolMobilePhoneDialog("",shopId,userCity,userProvince,enterType,dealerMobile,it,positionFlag).show()
    }
}
