/*
 * Loads agency activities for the new-car section page by page and feeds them into a recycler data
 * set. The presenter owns a paged data set plus a click-through tracking presenter bound to the
 * view's recycler view, and hands the data set to the view during construction. Each fetch
 * snapshots the current page number: success advances it and replaces or appends items, while
 * failure offers a retry of the same page. A property delegate creates the presenter lazily and
 * destroys it with the view's lifecycle.
 */
package com.ralrarix.motorfans.modules.newcar.sub

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.home.near.activity.ActivityListEntity
import com.ralrarix.motorfans.modules.home.vh.AgencyActivity2VO2
import com.ralrarix.motorfans.modules.home.vo.AgencyActivityVO2Impl
import com.ralrarix.motorfans.util.LocationManager
import ext.onDestroyOnce
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class NcAgencyActivitiesContract {
    /**
     * Gives the presenter what it needs: a recycler view and lifecycle for tracking, refresh and
     * load-more controls, and a hook that receives the data set.
     */
    interface View : ICommonView {
        val recyclerView: RecyclerView
        fun unRefreshPtr()
        var loadMoreSupport: LoadMoreSupport?
        val iLifecycleOwner: LifecycleOwner
        fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)
    }

    interface Presenter : IBasePresenter<View> {
        fun fetchActivities(province: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl)
        val ctrPresenter: CtrRecyclerPresenter
        val dataSet: PandoraRealRvDataSet<DataSet.Data>
        /**
         * Next page to request, starting at 1; a caller sets it back to 1 before fetching to
         * refresh.
         */
        var page: Int
    }

    class PresenterImpl(view: View) : BasePresenter<View>(view), Presenter {

        /**
         * Declared above the init block so it is already set when init hands it to the view.
         */
        override val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

        override fun fetchActivities(province: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl) {

            // Snapshot used as a token: if a refresh resets page to 1 while page 3 is in flight,
            // the page-3 reply sees 3 != 1 and is dropped.
            val page = page
            val location = LocationManager.getCacheUserLocation()
            // Requests 20 items per page by province and city name, with the cached user location
            // sent as strings.
            ActivityApi.Factory.getInstance().fetchAgencyActivitiesInNewCarSale(
                    province.name, city.name,
                    page,
                    20,
                    location.longitude.toString(),
                    location.latitude.toString()
            ).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<ActivityListEntity>() {
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // Refresh is stopped before the token check, so even a dropped reply
                            // ends the spinner.
                            view?.unRefreshPtr()
                            // a response for a page that is no longer current is ignored
                            if (page != this@PresenterImpl.page) {
                                L.e("page token not equals,drop")
                                return
                            }
                            // A first-page failure replaces content with an error view; later
                            // pages show the error in the load-more footer.
                            if (page == 1) {

                                view?.showErrorView { retryFirstPage(this@PresenterImpl, province, city) }

                            } else {
                                view?.loadMoreSupport?.showError { retryNextPage(this@PresenterImpl, province, city) }
                            }
                        }

                        override fun onStart() {
                            super.onStart()
                            // Only the first page shows a full loading view; later pages rely on
                            // the load-more footer.
                            if (page == 1) {
                                view?.showLoadingView()
                            }
                        }

                        override fun onSuccess(t: ActivityListEntity?, jsonN: JsonElement?) {
                            super.onSuccess(t, jsonN)
                            // State view and refresh are cleared before the token check, as in
                            // onFailure.
                            view?.dismissStateView()
                            view?.unRefreshPtr()
                            if (page != this@PresenterImpl.page) {
                                L.e("page token not equals,drop")
                                return
                            }
                            // Advances only after the token check, so each accepted reply moves
                            // page on once: accepting page 1 sets it to 2, and the next fetch asks
                            // for 2.
                            this@PresenterImpl.page++
                            dataSet.startTransaction()
                            // This is the snapshot, so it still holds the requested page after the
                            // increment.
                            if (page == 1) {
                                dataSet.clearAllData()
                            }

                            if (t != null) {
                                val datas: Iterable<AgencyActivityVO2Impl>? = t.getListData()
                                if (datas != null) {
                                    val list = datas.map {
                                        AgencyActivity2VO2.Impl(it)
                                    }
                                    dataSet.addAll(list)

                                }
                            }

                            // Edits are batched in a transaction ended silently, then announced
                            // with a single notifyChanged.
                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                            view?.loadMoreSupport?.endLoadMore()
                            // A null or empty list shows the empty view on page 1, otherwise marks
                            // load-more as finished; page has already been advanced either way.
                            if (t?.getListData() == null || t.getListData().isEmpty()) {
                                if (page == 1) {
                                    view?.showEmptyView()
                                } else {
                                    view?.loadMoreSupport?.setNoMore(false)
                                }
                            }

                            // Item exposure is collected only after the list has been replaced by
                            // a first page.
                            if (page == 1) {
                                ctrPresenter.collectItem()
                            }
                        }

                        // Both retries call fetchActivities, which reads page again; a failure
                        // never advances it, so the same page is requested.
                        private fun retryFirstPage(presenter: PresenterImpl, province: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl) {
                            presenter.fetchActivities(province, city)
                        }

                        private fun retryNextPage(presenter: PresenterImpl, province: ChooseAddressVO2Impl, city: ChooseAddressVO2Impl) {
                            presenter.fetchActivities(province, city)
                        }
                    })?.apply { addDisposable(this) }

        }

        override var page: Int = 1

        /**
         * Assigned in init, since it needs the view's recycler view and lifecycle.
         */
        override val ctrPresenter: CtrRecyclerPresenter

        init {
            // The listener reads dataSet.realDataSet each time it is invoked, and the handler map
            // sends AgencyActivityVO2Impl items to CtrAgencyActivityHandler.
            ctrPresenter = CtrRecyclerPresenter(view.recyclerView,
                    NormalCtrCollectListener {
                        dataSet.realDataSet
                    },
                    "P_40317", "A_10402002913", view.iLifecycleOwner.lifecycle).apply {
                appendCtrDataHandler(
                        mapOf(
                                Pair(AgencyActivityVO2Impl::class.java, CtrAgencyActivityHandler())
                        )
                )
            }

            // The view gets the data set once, before any fetch, so it can bind it to its adapter.
            view.onDataSetMounted(dataSet)
        }
    }

    /**
     * Property delegate that holds one presenter per delegate instance.
     */
    class PresenterProp : ReadWriteProperty<View, Presenter?> {
        private var presenter: Presenter? = null

        override operator fun getValue(thisRef: View, property: KProperty<*>): Presenter {
            // Creates the presenter on first read and registers a one-time destroy hook that calls
            // onDestroy and clears the field, so a read after destruction builds a new presenter.
            return presenter ?: run {
                val p = PresenterImpl(thisRef)
                thisRef.iLifecycleOwner.lifecycle.onDestroyOnce {
                    presenter?.onDestroy()
                    presenter = null
                }
                this.presenter = p
                p
            }
        }

        /**
         * Stores the given presenter as is; later reads return it instead of creating one.
         */
        override operator fun setValue(thisRef: View, property: KProperty<*>, value: Presenter?) {
            this.presenter = value
        }
    }
}
