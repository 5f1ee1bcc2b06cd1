/*
 * Defines the contract between a car-filter screen and its presenter. The presenter wires the left
 * navigation, right filter and top condition lists, owns their data sets and shared data factory,
 * and turns brand or model picks into conditions. The view shows or hides the top filter bar,
 * shows a count text and exposes the right content list so the presenter can change its scrolling.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.presenter

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.ApiParam
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.CarportFilterNavLeftDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.dataset.CarportFilterRightDataSet
import com.ralrarix.motorfans.modules.carbarn.filter.factory.IMCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterCarYearVO2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainerNonScroll

/**
 * description: 筛选条件过滤view与presenter
 */
interface IMFilterContract {


    interface View : ICommonView {
        /**
         * scroll defaults to true, so callers passing only visibility get the scrolling variant.
         */
        fun visibleTopFilterView(visible: Boolean, scroll: Boolean = true)


        /**
         * The count text may be null.
         */
        fun displayFilterCarCount(data: String?)

        /**
         * @return 右侧内容区域的recyclerview
         */
        fun useRightContentRV(): RecyclerView?

        /**
         * 通知顶条件渲染筛选配置结果
         */
        fun notifyFilterConfigResult(resp: FilterCarYearVO2.Impl)
    }

    interface Presenter : IBasePresenter<IMFilterContract.View> {
        fun bindBusinessDataRv()
        fun initLeftNavRV(rv: RecyclerView)
        /**
         * headerHolder is a non-scrolling container that stands in for the sticky header of the
         * right filter list.
         */
        fun initRightFilterRv(rv: RecyclerView, headerHolder: FakeStickyHeaderContainerNonScroll)

        /**
         * 分支页面顶部筛选条件RV
         */
        fun initTopConditionRv(rv: RecyclerView)


        fun getLeftNavDataSet(): CarportFilterNavLeftDataSet
        fun getRightDataDataSet(): CarportFilterRightDataSet
        /**
         * A presenter returns one factory here, and its two data sets are built from that same
         * factory.
         */
        fun getDataFactory(): IMCarportFilterDataFactory

        /**
         * 车型、品牌选择结果回调
         */
        fun onBrandCarSelectResult(data: Intent)

        /**
         * 搜索车型/品牌执行选择车型
         */
        fun onConditionSelectResult(data: IdCondition?)

        fun initListener()

        /**
         * Implementations may leave this empty when the filter has no new-energy option.
         */
        fun checkIsSelectNewEnergy()

        fun getMMCarFilterTrackerImpl(): MCarFilterTrackerImpl

        /**
         * Both the extra request parameters and the request tag may be null.
         */
        fun fetchFilterCnt(extraParam: Map<String, ApiParam.MultiValue>?, apiTag: String?)
    }

}
