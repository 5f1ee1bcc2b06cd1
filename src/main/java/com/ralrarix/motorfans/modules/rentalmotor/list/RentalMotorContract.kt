/*
 * Defines the view/presenter pair for the rental motor list. The presenter fetches lists, filter
 * tabs, hot search keys, recommendations and ad banners, and it pushes the results into the view.
 * In return, the view lends the presenter its lifecycle owner, coroutine scope, load-more support
 * and ad presenter.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface RentalMotorContract {

    interface View: ICommonView{


        fun setRentalMotorList(data: ArrayList<RentalDetailEntity>?)

        fun setFilterTab(filter: ArrayList<FilterItem>)

        fun displayHotSearchKeys(key:String)

        fun setRecommendBrands(data: ArrayList<IndexHotSearchResult>)

        fun setRecommendPrice(data: ArrayList<IndexHotSearchResult>)

        fun obtainLifecycleOwner():LifecycleOwner

        fun getScope(): LifecycleCoroutineScope

        /**
         * hasMore tells the view whether further pages exist; showTail controls the end-of-list
         * footer.
         */
        fun onLoadMoreEnd(hasMore: Boolean, showTail: Boolean)

        fun getLoadMoreSupport(): LoadMoreSupport?
        val adListPresenter: AdListPresenter

        fun finishSwipeRefresh()

        fun onCityChange(province: String, city: String)

        /**
         * The presenter hands over two wrapped data sets: datasetTop for the upper area and
         * dataSet for the main list.
         */
        fun mountDataResource(
            datasetTop: PandoraWrapperRvDataSet<DataSet.Data>,
            dataSet: PandoraWrapperRvDataSet<DataSet.Data>
        )

    }

    interface Presenter: IBasePresenter<View> {

        /**
         * 获取广告图接口
         */
        fun queryADBannerList()

        /**
         * getList loads from the first page; loadMoreData appends the following page.
         */
        fun getList()

        fun loadMoreData()

        fun getFilterTab()
    }
}
