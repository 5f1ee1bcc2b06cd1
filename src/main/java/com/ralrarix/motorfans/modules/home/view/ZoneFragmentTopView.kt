/*
 * Specialises the home header for the zone screen. A search is logged under its own tracking id
 * before HomeSearchActivity opens with the key, the inherited key list and the argument 2.
 * initZoneHome hides the ad placeholder and the tab bar and clears the header background.
 * setViewStyle picks the inherited white or black scheme.
 */
package com.ralrarix.motorfans.modules.home.view

import android.content.Context
import android.util.AttributeSet

import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.main.HomeSearchActivity
import com.ralrarix.mtvideo.R

/**
 *
 * 首页头部视图
 */
class ZoneFragmentTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HomeFragmentTopView(context, attrs) {

    override fun click2Search(searchKey:String?){
        MotorLogManager.track("A_10282003572")
        HomeSearchActivity.actionStart(context, searchKey, searchKeyList, 2)
    }

    override val scanPoint: String = "A_10282004262"

    fun initZoneHome() {
        vNoAd?.let {
            it.gone()
        }
        vTabLayout?.let {
            it.gone()
        }

        rlTopBg?.let {
            it.setBackgroundResource(R.color.transparent)
        }

    }

    /**
     * true,白色;false,黑色
     */
    fun setViewStyle(showWhite: Boolean) {
        if (showWhite) {
            changeAllColorWhite()
        } else {
            changeAllColorBlack()
        }
    }

}
