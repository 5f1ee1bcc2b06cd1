/*
 * Loads the motorcycle model zones of one brand and keeps them in a single list data set that the
 * view receives once, at construction. Each fetch merges the brand id, the logged-in user's id and
 * the current filter map into one request. The response runs through a pagination subscriber that
 * picks loading, empty, error and success states for the view. The filter methods edit the shared
 * map that the next fetch reads, and syncZoneStatus updates join status on items already in the
 * list.
 */
package com.ralrarix.motorfans.modules.zone.motor

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.MotorModelZoneEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

public class PublishMotorModelZonesPresenter(v: MotorModelZonesContract.View,
                                             val brandId:String) : BasePresenter<MotorModelZonesContract.View>(v)
        , MotorModelZonesContract.Presenter {
    companion object{
        const val KEY_FILTER_GOOD_TYPE = "goodType"//车型
        const val KEY_FILTER_VOLUME_MIN = "goodMinVolume"//排量大小，下限
        const val KEY_FILTER_VOLUME_MAX = "goodMaxVolume"//排量大小，上限
        /**
         * Filter parameters are sent under these exact keys; the sort key starts out as "1" from
         * the init block.
         */
        const val KEY_FILTER_SORT = "sortType"//排序&筛选
    }
    /**
     * Holds the current filters, and every fetch reads it; a LinkedHashMap keeps them in insertion
     * order.
     */
    private val filterParams:MutableMap<String, String>
    private val zoneDataSet: PandoraRealRvDataSet<DataSet.Data>
    private val retryClickListener:OnRetryClickListener
    init {
        filterParams = LinkedHashMap()
        zoneDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
        // The view gets the data set before any data exists, and later fetches fill this same
        // instance.
        view?.onDatasetMounted(zoneDataSet)
        // A retry fetches again for the constructor's brandId with whatever filters are current at
        // that moment.
        retryClickListener = object :OnRetryClickListener{
            override fun onRetryClick() {
                fetchMotorsByBrandId(brandId)
            }

            override fun setPage(page: Int) {
            }

        }
        // Gives the first request a sort value unless one is later removed or replaced.
        filterParams.put(KEY_FILTER_SORT, "1")
    }

    override fun fetchMotorsByBrandId(brandId: String, showLoadingDialog: Boolean) {
        val params = LinkedHashMap<String,String>()
        params["brandId"] = brandId
        val userInfo = IUserInfoHolder.userInfo
        // The author id is added only for a logged-in user.
        if(userInfo.hasLogin()) params["autherid"] = userInfo.uid.toString()

        // Filters are copied after the base keys, so a filter sharing a key with them would
        // overwrite it.
        for (entry in filterParams) {
            params[entry.key] = entry.value
        }
        val observable = ZoneApi.Factory.getApi().queryMotorModelZones(params)
                .compose(RxSchedulers.applyFlowableIo())
        addDisposable(observable.subscribeWith(object :PaginationRetrofitSubscriber3<List<MotorModelZoneEntity>>(
                1,retryClickListener){
            override fun onStart() {
                super.onStart()
                // Only a first-page load shows a loading state; refreshByFilterChanged passes
                // true, so a filter change shows a dialog rather than the in-page loading view.
                if(isFirstPage){
                    if(showLoadingDialog){
                        view?.showLoadingDialog()
                    }else{
                        view?.showLoadingView()
                    }
                }
            }

            override fun onSuccess(t: List<MotorModelZoneEntity>?) {
                if(t != null){
                    // On the first page the old items are cleared inside the same transaction, so
                    // a refresh replaces the list instead of appending to it.
                    zoneDataSet.startTransaction()
                    if(isFirstPage) zoneDataSet.clearAllData()
                    view?.setZoneData(zoneDataSet,t)
                    zoneDataSet.endTransaction()
                }
                // These run even when the result is null.
                view?.dismissStateView()
                view?.dismissLoadingDialog()
                super.onSuccess(t)
            }

            override fun dispatchRetryListener(listener: OnRetryClickListener) {
                val view =view?:return
                // A first-page failure replaces the content with an error view, while a later page
                // only reports a load-more failure; both are given the listener so that a retry
                // fetches again.
                if(isFirstPage){
                    view.showErrorView(listener)
                }else{
                    view.onLoadingFailure(listener)
                }
                view.dismissLoadingDialog()
            }

            override fun onAlwaysEmpty() {
                val view =view?:return
                view.showEmptyView()
                view.dismissLoadingDialog()
            }

            override fun onTokenInvalid() {
                super.onTokenInvalid()
                view?.dismissStateView()
                view?.dismissLoadingDialog()
            }

        }))


    }

    override fun putFilterInMap(key: String, value: String?) {
        // A null or empty value removes the key, so that filter is no longer sent.
        if(value.isNullOrEmpty()){
            filterParams.remove(key)
        }else{
            filterParams.put(key,value)
        }
    }

    override fun getFilterFromMap(key: String): String? {
        return filterParams[key]
    }

    override fun refreshByFilterChanged() {
        fetchMotorsByBrandId(brandId,true)
    }

    override fun removeFilterFromMap(key: String,value:String) {
        filterParams.remove(key)
    }

    override fun syncZoneStatus(event: ZoneJoinOrLeaveChangedEvent) {
        // Every Impl item whose hoopId matches is updated, so duplicates of the same zone all
        // change.
        for (data in zoneDataSet.realDataSet) {
            if(data is MotorModelZoneVO2.Impl
                    && data.hoopId==event.hoopId){
                data.updateStatus(event.state)
            }
        }
    }

    override fun sendZoneJoinRequest(position: Int,
                                     vo: MotorModelZoneVO2,
                                     @ContentListContract.ActionForJoin action: Int) {

    }
}
