/*
 * Holds the filter and paging fields of a plate-list query; the object can be turned into a
 * parameter map by BeanUtils.beanToMap.
 */
package com.ralrarix.motorfans.modules.zone.detail.license.bean

import androidx.annotation.Keep

@Keep
class LicenseListRequest {
    var licensePlateColor: String = ""

    var priceSortType: String = ""

    var licensePlatePlace: String = ""

    //0代表不带车出售；1代表带车出售
    var sellType: String = ""

    var page = 1

    var lastId: String = ""

    /**
     * Returns to the first page so the next load starts a fresh list.
     */
    fun pageNotify() {
        page = 1
        lastId = ""
    }
}
