/*
 * Defines the MVP contract between the ranking fragment and its presenter. The view exposes paging
 * controls, its city and province strings, and a hook that takes the data set to register row
 * types and attach it to the list. The presenter fetches a numbered page of city, province or all
 * rankings.
 */
package com.zennerel.emotofine.refit.game

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface MineRefitGameFragmentContract {
    interface View : ICommonView {
        /**
         * 适配器分页reset
         */
        fun resetLoadMore()

        /**
         * 数据分页处理
         * @param isSuccess
         * @param isNoMore
         */
        fun onLoadMoreEnd(isSuccess:Boolean, isNoMore:Boolean)

        fun cityStr():String

        fun provinceStr():String

        /**
         * The view registers its row types on this data set and binds it to its list adapter.
         */
        fun mountDataResource(mWrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data>)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * 获取同城的骑行排行榜
         * @param page
         * @param city
         */
        fun getCityRideRank(page:Int, city:String)

        /**
         * 获取省排行榜
         * @param page
         * @param province
         */
        fun getProvinceRideRank(page:Int, province:String)

        /**
         * 获取全部排行榜数据
         * @param page
         */
        fun getAllRideRank(page:Int)

    }
}
