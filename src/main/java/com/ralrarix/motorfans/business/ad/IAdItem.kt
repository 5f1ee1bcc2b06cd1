package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * A list item that shows an ad; the ad's bean drives exposure, click and dislike tracking.
 */
interface IAdItem {
    fun withAdInfoBean(): AdInfoBean?
}
