/*
 * Shared agency operations: joining province, city, area and address into one location string,
 * deciding whether distance is shown, and showing a WeChat info dialog with an optional click
 * callback.
 */
package com.ralrarix.motorfans.modules.agency

import android.content.Context
import com.ralrarix.motorfans.cars.agency.OnAgencyWeChatClick
import com.ralrarix.motorfans.cars.vo.Agency

interface IAgencyHelper {
    fun contractAgencyLocation(provinceName: String?, cityName: String?, areaName: String?, address: String?): String
    fun isDisplayAgencyDistance(context: Context?): Boolean
    fun displayAgencyWeChatInfoDialog(context: Context, agency: Agency, dialogTitle: String?, onAgencyWeChatClick: OnAgencyWeChatClick? = null, groupName: String = "")
}
