/*
 * Defines the view and presenter for the ask-price page, built on ICommonView and
 * IBasePresenter<View>. The presenter loads new-model style details, used-motor details, agency
 * details, nearby agencies and recommended agencies. It also submits asks and used-motor clues and
 * keeps filter selections per tab. Results and events come back through the View callbacks, which
 * cover details, agency lists, empty-local states, ask success, city changes and recommended cars.
 */
package com.ralrarix.motorfans.cars.price

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity

interface Contract {

    /**
     * The location parameters are nullable, so detail screens must render without coordinates.
     * displayRecommendAgencyDates defaults loadMore and enableHintView to false, so a plain call
     * is treated as a first page without the hint view.
     */
    interface View : ICommonView {

        /**
         * 款型详细信息填充
         */
        fun displayMotorInfo(latAndLonEntity: LatAndLonEntity?,
                             motorInfoEntity: CarDetailEntity)

        /**
         * 分发数据
         */
        fun dispenseMotorStyleInfo(latAndLonEntity: LatAndLonEntity?,
                                   carModelInfoEntity: CarModelInfoEntity?)

        /**
         * 当地商家类型说明
         */
        fun displayAgencyInfo(agency: Agency)

        /**
         * 无当地经销商说明
         */
        fun displayEmptyLocalAgecyView(showLocal2AllTips: Boolean)

        /**
         * 显示本地商家列表
         */
        fun displayNearByAgencyDates(agencyDates: List<Agency>?)

        /**
         * 如果有定位，显示附近商家列表
         * 如果无定位，显示推荐商家
         */
        fun displayRecommendAgencyDates(agencyDates: List<Agency>?,
                                        loadMore: Boolean = false,
                                        enableHintView: Boolean = false)

        /**
         * 询价成功回调
         */
        fun notifyAskPriceSuccess()

        /**
         * 触发更新询价信息
         */
        fun checkAndUpdateAskInfo()

        /**
         * 二手车信息填充
         */
        fun displayUMDetail(entity: UsedMotorDetailEntity)

        /**
         * 二手车线索提交成功
         */
        fun displayUMClueSuccess()

        /**
         * 切换选项修改当前车型城市
         */
        fun handleChangeLocationEvent(key: String, city: String)

        /**
         * 关闭地区切换(价格)
         */
        fun disableCitySelection(city: String)

        /**
         * 显示推荐车型列表
         */
        fun displayRecommendCarList(bean: AskRecommendBean?)
    }

    /**
     * fetchRecommendAgencyDates defaults loadMor to false, the same default as the View's
     * loadMore. The select-array methods take a tab position annotated with TabPosition, so each
     * filter value is added or removed under one tab.
     */
    interface Presenter : IBasePresenter<View> {

        /**
         * 提交二手车线索
         */
        fun postUMClue(params: MutableMap<String, String>)

        /**
         * 拉取二手车详情
         */
        fun fetchMotorDetailInfo()

        /**
         * 拉取新车款型详情
         */
        fun fetchStyleDetailInfo()

        /**
         * 获取商家详情
         */
        fun fetchAgencyDetail()

        /**
         * 获取当地商家
         */
        fun fetchNearByAgencyDates()

        /**
         * 获取推荐商家
         */
        fun fetchRecommendAgencyDates(loadMor: Boolean = false)

        /**
         * 询价
         */
        fun quickAskPrice(params: MutableMap<String, String>)

        /**
         * No parameters are taken, so whatever request this method builds must come from state the
         * presenter already holds.
         */
        fun fetchRecommendGoodsList()

        /**
         * 添加筛选项
         */
        fun addItemIntoSelectArray(@TabPosition tabPosition: Int,
                                   itemSelect: String)

        /**
         * 移除筛选项
         */
        fun removeItemFromSelectArray(@TabPosition tabPosition: Int,
                                      itemSelect: String)

        /**
         * goodInfo defaults to null, so callers with only a tab and a data map may omit it. data
         * is mutable, so the method may write into the caller's map.
         */
        fun updateAskData(@TabPosition tabPosition: Int,
                          data: MutableMap<String, String>,
                          goodInfo: String? = null)
    }
}
