/*
 * Declares the contract between a nearby home screen and its presenters, split into a parent level
 * and child sub-lists. Parent exposes the first page of each child section, either bundled in
 * ComposedBean or one at a time, along with the refresh-all flag and the selected location. View
 * inherits these queries, so a presenter can read them from its view. Each SubView and
 * SubPresenter pair gets its type, page, location and previous part id through inject calls, pages
 * on with nextPage, and can seed itself from a first page through reverseApplyFirstPage.
 */
package com.ralrarix.motorfans.modules.home.near2

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.activity.bean.ActivitiesListEntity2
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.carbarn.sale.SaleListDto
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexSearchResult
import osp.leobert.android.pandora.PandoraBoxAdapter
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface Contract {

    /**
     * Mutable holder for one first page per child section; every field defaults to null, so a
     * section that has not loaded stays null.
     */
    class ComposedBean(
        var zoneInfo: ZoneInfo? = null,
        var newMotors: SaleListDto? = null,
        var usedMotors: IndexSearchResult? = null,
        var storeActivities: ActivitiesListEntity2? = null,
        var onePriceMotors: SaleListDto? = null
    )

    interface Parent {
        /**
         * Unlike the single-section getters below, this never returns null; a missing section
         * shows up as a null field of the bean.
         */
        fun firstPageOfAll(): ComposedBean

        fun firstPageOfUsedMotor(): IndexSearchResult?

        fun firstPageOfStore(): ActivitiesListEntity2?
        fun firstPageOfMoment(): ZoneInfo?

        fun ifRefreshAll(): Boolean
        /**
         * Non-null, so an implementation must return a location even before the user picks one.
         */
        fun selectedLocation(): LocationCache
    }

    /**
     * Also extends Parent, so a presenter holding this view can query first pages and the selected
     * location straight from it.
     */
    interface View : ICommonView, Parent {

        /**
         * 城市
         * @param city      需要显示的城市
         */
        fun displayCity(city: String?)

        fun dismissLoading()

        /**
         * dataset 初始化完毕后回调
         */
        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        fun getLifecycleOwner(): LifecycleOwner

        fun executeRefresh()

        fun onBannerComplete()
        /**
         * @param weatherCode 天气代码
         * @param str 天气描述文字
         */
        fun setWeatherText(weatherCode: Int, str: String)

        /**
         * 当其他分区数据获取完毕后，回调
         */
        fun displaySub(bean: ComposedBean?)
    }

    interface Presenter : IBasePresenter<View> {

        /**
         * 首次使用
         */
        fun firstInit()

        /**
         * 应用用户选择的位置
         * @param position
         */
        fun applyLocation(position: NearLocationPO)


        fun refreshNearbyCompose()

        /**
         * 请求首页
         */
        fun fetchFirstPageOfEachChild()

        /**
         * 获取 用户列表
         */
        fun fetchNearbyUsers()

        /**
         * 获取 附近banner
         */
        fun fetchNearbyBannerData()

        /**
         * get 门店活动 (一级列表)
         * @param param
         */
        fun fetchNearbyShops(param: AdInfoBean? = null)

        /**
         * 获取 附近的车型（一级列表来源）
         */
        fun fetchSingleAgencyAdFirst()

        fun ifRefreshAll(): Boolean

        /**
         * 当前选择位置
         */
        fun getLocation(): LocationCache

        fun setLocation(locationCache: LocationCache)

        fun getUserSection(): RealDataSet<DataSet.Data>

        fun getShopSection(): RealDataSet<DataSet.Data>

        fun getBannerSection(): RealDataSet<DataSet.Data>

        fun getAdPresenter(): AdListPresenter

        fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data>
    }

    interface SubView : ICommonView {
        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)

        /**
         * The default body is empty, so implementers that do not use the ad loader need not
         * override it, and calls to it do nothing unless they do.
         */
        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>, listAdLoader: ListAdLoader) {

        }

        /**
         * Nullable, so callers must handle the case where no list is attached.
         */
        var recyclerView: RecyclerView?

        fun reverseApplyFirstPage(compose: Any?)

        var loadMoreSupport: LoadMoreSupport?

        fun ifRefreshAll(): Boolean

        fun getLifecycleOwner(): LifecycleOwner
    }

    /**
     * Presenter of one child list; by type, topSection may be absent while firstSection is always
     * present.
     */
    interface SubPresenter : IBasePresenter<SubView> {

        /**
         * 第一个分区
         */
        fun topSection(): PandoraBoxAdapter<DataSet.Data>?

        /**
         * 第二个分区
         */
        fun firstSection(): PandoraBoxAdapter<DataSet.Data>

        fun injectType(type: Int)

        fun injectLastPartId(old: Int?)

        fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data>

        fun injectPage(page: Int)

        fun injectLocation(locationCache: LocationCache)

        fun nextPage()

        fun getCtrPresenter(): CtrRecyclerPresenter?
    }
}
