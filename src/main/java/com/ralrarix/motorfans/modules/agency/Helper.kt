/*
 * Opens AgencyDetailActivity for a clicked agency item by its shopId; a null vo does nothing, and
 * a null sourceId is passed as an empty string.
 */
package com.ralrarix.motorfans.modules.agency

import android.content.Context
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity

class Helper {

    companion object {
        fun notifyAgencyItemClick(context: Context, vo: MotorAgencyVO2?, sourceId: String? = "") {
            if (null != vo) {
                AgencyDetailActivity.actionStart(context, vo.shopId.toString(), sourceId ?: "")
            }
        }
    }
}
