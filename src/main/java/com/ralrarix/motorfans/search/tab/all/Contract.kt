/*
 * Defines the view-presenter contract for the all-results search tab. The view exposes its
 * lifecycle owner, load-more support, list scrolling and result callbacks such as hot brands and
 * the first filter tab. The presenter declares searches, ad and brand queries, fetches for
 * single-goods details and dislike updates.
 */
package com.ralrarix.motorfans.search.tab.all

import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

interface Contract {

    interface View : ICommonView {
        fun getLifecycleOwner(): LifecycleOwner

        fun displayErrorView()

        fun firstPageCheckLoadMore()

        fun rvTop()

        fun bindDataSetVH(dataSet: AllSearchTabDataSet)

        fun justSearch()

        fun endLoadMore()

        fun hideSearchView()

        var loadMoreSupport: LoadMoreSupport?

        /**
         * 处理热门品牌接口返回值
         */
        fun onGetHotBrandList(data: List<BrandEntity>)

        fun initFilterTab1(list: List<SrBrandDto>)
    }

    interface Presenter : IBasePresenter<View> {
        fun queryAllStationADList(key: String)
        fun queryHotBrand()
        fun getSearchData(key: String)
        fun joinZone(zoneId: String)
        /**
         * The filter argument is nullable, so callers may fetch without one.
         */
        fun fetchMotorList(motorFilterDto: MotorFilterDto?)
        fun fetchSingleGoodsZoneInfo(vo: SearchAllGoodsModelVO2)
        fun fetchSingleGoodsScoreInfo(vo: SearchAllGoodsModelVO2)
        fun fetchSingleGoodsSettingInfo(vo: SearchAllGoodsModelVO2)
        fun fetchSingleSameCarInfo(vo: SearchAllGoodsModelVO2)
        /**
         * In this package the dislike listeners pass either a feed item's id or the current value
         * of a Ref holder as the id.
         */
        fun updateUnLikeDate(id: String, adInfoBean: AdInfoBean)
    }


}
