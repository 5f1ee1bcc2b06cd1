/*
 * Loads the zone list for one brand and handles joining zones. The constructor hands the view its
 * data set and seeds a sort filter. Each fetch then builds request parameters from the brand id,
 * the logged-in user's id and all current filters, and rebuilds the data set from the response. A
 * successful join updates the item in place and posts a membership-change event, which
 * syncZoneStatus applies back to matching items. Filter changes take effect only on the next
 * fetch.
 */
package com.ralrarix.motorfans.modules.zone.motor

import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.MotorModelZoneEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity
import com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorModelZonesPresenter(
        v: MotorModelZonesContract.View,
        val brandId: String
) : BasePresenter<MotorModelZonesContract.View>(v),
        MotorModelZonesContract.Presenter {

    /**
     * Insertion-ordered, so filters enter request parameters in the order they were first added;
     * setting an existing key again keeps its place.
     */
    private val filters: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * Created once and handed to the view in init; every fetch and status sync changes this same
     * instance, so the bound list sees the updates.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    /**
     * A retry from the error or load-failure view repeats the fetch with the default showDialog of
     * false, so it shows the non-blocking loading view.
     */
    private val retryListener = object : OnRetryClickListener {
        override fun setPage(page: Int) {

        }

        override fun onRetryClick() {
            fetchMotorsByBrandId(brandId)
        }

    }

    /**
     * The view gets the data set before any fetch, and the sort filter starts at "1", so every
     * request carries a sort type until that key is removed.
     */
    init {
        view?.onDatasetMounted(dataSet)
        filters[KEY_FILTER_SORT] = "1"
    }

    override fun getFilterFromMap(key: String): String? {
        return filters[key]
    }

    override fun removeFilterFromMap(key: String, value: String) {
        filters.remove(key)
    }

    override fun refreshByFilterChanged() {
        fetchMotorsByBrandId(brandId, true)
    }

    override fun fetchMotorsByBrandId(brandId: String, showDialog: Boolean) {
        val param = mutableMapOf<String, String>()
        param["brandId"] = brandId


        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            param["autherid"] = userInfo.uid.toString()
        }

        // Filters are copied last, so a filter whose key equals brandId or autherid would
        // overwrite that value.
        filters.entries.forEach {
            param[it.key] = it.value
        }

        // The subscriber starts at page 1, so the isFirstPage checks below choose full-screen
        // loading and error states over load-more ones.
        addDisposable(ZoneApi.Factory.getApi()
                .queryMotorModelZones(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<MotorModelZoneEntity>>(1, retryListener) {
                    override fun onAlwaysEmpty() {
                        view?.run {
                            showEmptyView()
                            dismissLoadingDialog()
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        if (isFirstPage()) view?.run {
                            if (showDialog) {
                                showLoadingDialog()
                            } else {
                                showLoadingView()
                            }
                        }
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissStateView()
                        view?.dismissLoadingDialog()
                    }

                    override fun onSuccess(list: List<MotorModelZoneEntity>?) {
                        // A null list leaves the data set untouched, but the loading states are
                        // still dismissed.
                        if (null != list) {
                            // The clear and the add happen between startTransaction and
                            // endTransaction; on the first page old items are dropped first, so a
                            // refresh replaces the list instead of appending to it.
                            dataSet.startTransaction()
                            if (isFirstPage()) {
                                dataSet.clearAllData()
                            }
                            Pandora.addAll(dataSet.getRealDataSet(),
                                    list.map { MotorModelZoneVO2.Impl(it) })
                            dataSet.endTransaction()
                        }

                        view?.dismissStateView()
                        view?.dismissLoadingDialog()
                        super.onSuccess(list)
                    }


                    // First-page failures show a full error view with the retry listener, later
                    // pages get a load-more failure, and the dialog closes either way.
                    override fun dispatchRetryListener(listener: OnRetryClickListener) {
                        view?.let {
                            if (isFirstPage()) {
                                it.showErrorView(listener)
                            } else {
                                it.onLoadingFailure(listener)
                            }
                            it.dismissLoadingDialog()
                        }
                    }

                }))
    }

    override fun putFilterInMap(key: String, value: String?) {
        // Empty or null means no filter, so the key is removed and never sent as an empty
        // parameter.
        if (null == value || value.isEmpty()) {
            filters.remove(key)
        } else {
            filters[key] = value
        }
    }

    override fun sendZoneJoinRequest(position: Int, vo: MotorModelZoneVO2,
                                     @ContentListContract.ActionForJoin action: Int) {
        addDisposable(ZoneApi.Factory.getApi()
                .requestJoinZone(position.toString(), vo.hoopId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        view?.dismissLoadingDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view?.dismissLoadingDialog()
                        MotorLogManager.track("S_00000000000101",
                                Pair.create("id", vo.hoopId))
                        // The zone counts as joined only when verifyStatus is 0: the status
                        // becomes 1, the event is posted and a welcome toast is shown. Any other
                        // verifyStatus sets the item's status to 0 and posts nothing.
                        if (vo.verifyStatus == 0) {
                            vo.updateStatus(1)
                            EventBus.getDefault().post(
                                    ZoneJoinOrLeaveChangedEvent(
                                            vo.hoopId, 1,
                                            (vo as? MotorModelZoneVO2.Impl)?.entity?.let { e ->
                                                BaseZoneInfoEntity().also { it.hoopId = e.hoopId.toString(); it.name = e.name; it.logo = e.logo }
                                            }))
                            CenterToast.showToast("欢迎您加入${vo.name}")
                            view?.attachedContext?.let {
                                // The explanation page opens only for action 1 and only while the
                                // view still has a context.
                                if (action == 1) {
                                    WebActivityStarter.startLeaderExplain(it, vo.hoopId, vo.name)
                                }
                            }

                        } else {
                            vo.updateStatus(0)
                        }
                    }
                }))
    }

    /**
     * Every Impl item with the event's hoopId gets the new state, so duplicates all change; other
     * item types are skipped.
     */
    override fun syncZoneStatus(event: ZoneJoinOrLeaveChangedEvent) {
        dataSet.getRealDataSet().forEach {
            if (it is MotorModelZoneVO2.Impl && it.hoopId == event.hoopId) {
                it.updateStatus(event.state)
            }
        }
    }


    companion object {
        const val KEY_FILTER_GOOD_TYPE = "goodType"
        const val KEY_FILTER_VOLUME_MIN = "goodMinVolume"
        const val KEY_FILTER_VOLUME_MAX = "goodMaxVolume"
        const val KEY_FILTER_SORT = "sortType"
    }
}
