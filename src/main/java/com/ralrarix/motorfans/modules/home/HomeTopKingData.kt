/*
 * Process-wide holder of two ad lists, one for the home index and one for games, chosen by a
 * business type string.
 */
package com.ralrarix.motorfans.modules.home

import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * Description:首页、游戏列表数据
 */
const val BUSINESS_INDEX = "0"
const val BUSINESS_GAME = "1"

object HomeTopKingData {

    /**
     * Mutable lists shared by every caller.
     */
    val beanList = ArrayList<AdInfoBean>()
    val gameBeanList = ArrayList<AdInfoBean>()

    /**
     * 根据不同的业务，获取不同列表
     */
    fun getBusinessData(type: String): List<AdInfoBean> = when (type) {
        // Unknown types fall back to beanList; for example, "2" returns the index list.
        BUSINESS_INDEX -> beanList
        BUSINESS_GAME -> gameBeanList
        else -> beanList
    }
}
