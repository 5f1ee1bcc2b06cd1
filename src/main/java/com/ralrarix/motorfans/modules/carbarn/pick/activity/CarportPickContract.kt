/*
 * Defines the MVP contract for the car-series picker. The presenter owns conditions, fetching and
 * RecyclerView binding, and pushes results back through View callbacks for counts, the mask, the
 * load-more holder and top-row scrolling.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

interface CarportPickContract{

    interface View: ICommonView {

        /**
         * 筛选数量刷新
         */
        fun displayFilterCnt(cnt:Int?)

        /**
         *筛选数量刷新 ，"点击筛选 更多条件"需更新
         */
        fun displayFilterCntInfo(cnt:Int)


        /**
         * The view stores the load-more helper while the presenter creates and reads it through
         * this pair.
         */
        fun setMLoadMore(d:LoadMoreSupport?)

        fun getMLoadMore():LoadMoreSupport?

        fun lifecycleCtr():Lifecycle

        fun displayMaskView(display:Boolean)

        fun scrollTopPriceRV(position:Int)

        fun scrollTopVolumeRV(position:Int)

        fun scrollTopTypeRV(position:Int)
    }

    interface Presenter:IBasePresenter<View> {

        /**
         * Each row may be null, since the activity passes nullable binding references.
         */
        fun bindTopRv(priceRV:RecyclerView?, volumeRV:RecyclerView?, typeRV:RecyclerView?, sortRV:RecyclerView?)

        /**
         * 重置条件
         */
        fun resetConditions(conditions:ArrayList<BaseCondition>?, resetAll:Boolean=true)

        /**
         * 条件改变 重新筛选
         */
        fun fetchMotorList()

        fun fetchCarportCnt()

        fun bindMotorRv(vMotorRv: RecyclerView?)
    }

}
