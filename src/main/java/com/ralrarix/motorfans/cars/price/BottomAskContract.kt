/*
 * Declares the view and presenter pair for a bottom ask-price panel. The presenter submits quick
 * asks, updates ask info, loads agencies and recommended goods, and reports switch-store tracking.
 * The view receives the success, agency-count and recommended-car callbacks and shows or dismisses
 * a loading dialog around requests.
 */
package com.ralrarix.motorfans.cars.price

import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean
import com.ralrarix.motorfans.cars.vo.Agency

interface BottomAskContract {
    /**
     * displayAgencyCnt also receives hasAskLogin, so the view can change what it shows by login
     * state as well as by count.
     */
    interface IPriceView {

        fun notifyAskPriceSuccess()

        /**
         * cnt: 商家数量
         */
        fun displayAgencyCnt(cnt: Int, hasAskLogin: Boolean)

        /**
         * 弹出相同车型的其他车型列表
         */
        fun displayRecommendCarList(bean: AskRecommendBean)

        fun showLoadingDialog()

        fun dismissLoadingDialog()
    }

    interface IPricePresenter {

        fun quickAskPrice(params: MutableMap<String, String>)

        fun fetchAgencyList()

        fun updateAskInfo(params: MutableMap<String, String>)

        /**
         * 切换门店，埋点上报
         */
        fun trackPoint40021(agencyList: List<Agency>?,
                            index: Int = 0)

        fun fetchRecommendGoodsList()
    }
}
