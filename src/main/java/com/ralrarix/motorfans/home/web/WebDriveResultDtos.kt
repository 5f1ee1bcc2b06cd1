package com.ralrarix.motorfans.home.web

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO

/**
 * Results the driving test web page gets back through the bridge, as JSON. code is 0 on success
 * and -1 on failure (then msg says why).
 */

/**
 * The driving schools of a list request, ads included, with the paging data of the response.
 */
@Keep
class DriveListResultDto {
    var code: Int = 0
    var msg: String? = null
    var data: List<ExamEnrollDTO?>? = null
    var ext: JsonObject? = null
}

/**
 * The banners of the driving test page, in show order.
 */
@Keep
class WebBannerListResultDto {
    var code: Int = 0
    var data: List<AdInfoBean>? = null
}

/**
 * The result of the human check the page asked for.
 */
@Keep
class WebVerifyResultDto {
    var code: Int = 0
    var scene: String = ""
    var sig: String = ""
    var nc_token: String = ""
    var csessionid: String = ""
    var rid: String = ""
    var riskControlDeviceId: String = ""
    var captchaFactory: String = ""
}
