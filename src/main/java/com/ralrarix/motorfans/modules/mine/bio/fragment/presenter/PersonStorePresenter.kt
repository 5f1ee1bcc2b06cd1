/*
 * Fetches the user's stores, sending the cached location's coordinates, and shows them as a list
 * in the view. fetchAllStores runs one request, drives the view's loading, error and empty states,
 * and on success replaces everything in dataSet. initRecyclerView binds an RvAdapter2 to the same
 * dataSet and maps each Agency item to a MotorStoreVH2 holder. That holder's callbacks log
 * tracking events and then fetch the shop's phone, open the agency detail screen or open an agency
 * web page. Disposables from the request and from phone lookups go to the presenter through
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment.presenter

import android.content.Context
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.cars.adapter.MotorStoreVH2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.store.StoreApi
import com.ralrarix.motorfans.util.getAgencyPhone
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class PersonStorePresenter(private val userId: Int, view: PersonStoreContract.View) :
    BasePresenter<PersonStoreContract.View>(view),
    PersonStoreContract.Presenter {
    override fun fetchAllStores() {
        val userLocation = LocationManager.getCacheUserLocation()
        addDisposable(StoreApi.Factory.getInstance().getStoreList(userId, userLocation?.latitude.toString(), userLocation?.longitude.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<List<Agency>>(1, object : OnRetryClickListener {
                    override fun onRetryClick() {
                        this@PersonStorePresenter.fetchAllStores()
                    }

                    override fun setPage(page: Int) {
                        // do nothing
                    }
                }) {
                    // Any request failure swaps the whole screen for the error view, with the
                    // retry listener attached.
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        view?.showErrorView(listener)
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()
                    }

                    override fun onSuccess(data: List<Agency>?) {
                        // Replaces the previous list instead of appending, so a retry or refetch
                        // never duplicates stores; the result is copied into a new ArrayList
                        // first.
                        Pandora.setData(dataSet.realDataSet, ArrayList(CommonUtil.nonnullList(data)))
                        view?.dismissStateView()
                        super.onSuccess(data)
                    }

                }))
    }

    /**
     * Written by fetchAllStores and bound to the adapter in initRecyclerView; property
     * initializers run at construction, so it exists before either method is called.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun initRecyclerView(recyclerView: RecyclerView) {
        val adp = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adp)

        // Each Agency entry in dataSet is rendered by this creator, flagged as shown from the user
        // center.
        dataSet.registerDVRelation(Agency::class.java, MotorStoreVH2.Creator(object : MotorStoreVH2.ItemInteractV2.Impl() {
            // Same phone lookup as onPhoneClick, told apart only by the tracking event id; it
            // returns quietly if the view is detached or the item is null.
            override fun getPrice(context: Context, itemVO: MotorAgencyVO2?) {
                val attachedContext = view?.getAttachedContext() ?: return
                val vo = itemVO ?: return
                MotorLogManager.track("A_50242001257", Pair.create("id", vo.shopId.toString()))
                // The lookup's disposable goes to the presenter, so it is disposed together with
                // the presenter's other requests.
                attachedContext.getAgencyPhone(vo.shopId, { disposable -> addDisposable(disposable) })
            }

            override fun onPhoneClick(context: Context, itemVO: MotorAgencyVO2?) {
                val attachedContext = view?.getAttachedContext() ?: return
                val vo = itemVO ?: return
                MotorLogManager.track("A_50242001256", Pair.create("id", vo.shopId.toString()))
                attachedContext.getAgencyPhone(vo.shopId, { disposable -> addDisposable(disposable) })
            }

            // No city is supplied for this list.
            override fun getCurrentCity(): String = ""

            // Uses the view's attached context rather than the callback's context parameter and
            // returns early when the view is detached or the item is null.
            override fun onItemClick(context: Context, itemVO: MotorAgencyVO2?) {
                if (view?.getAttachedContext() == null)
                    return
                val context = view.getAttachedContext()
                val vo = itemVO ?: return
                MotorLogManager.track("A_501260364", Pair.create("userid", userId.toString()), Pair.create("type", "店铺"), Pair.create("id", vo.shopId.toString()))
                AgencyDetailActivity.actionStart(context!!, vo.shopId.toString())
            }

            // Keeps the default WeChat handling, then tracks the click; an item without an agency
            // logs an empty shop_id.
            override fun onWeChatClick(context: Context?, itemVO: MotorAgencyVO2?) {
                super.onWeChatClick(context, itemVO)
                MotorLogManager.track("A_50126003103", Pair.create("shop_id", (itemVO?.asAgency()?.shopId)?.toString() ?: ""), Pair.create("user_id", userId.toString()))
            }

            override fun onActivityClick(context: Context, vo: MotorAgencyVO2?, url: String?) {
                if (view?.getAttachedContext() == null)
                    return
                val context = view.getAttachedContext()
                WebActivityStarter.startAgencyActivity(context!!, url, vo?.shopId.toString())

            }
        })

                .isFromUserCenter(true))

        // The divider is built from the view's attached context, while the layout manager below
        // uses the RecyclerView's own context.
        recyclerView.addItemDecoration(Divider.generalRvDivider(view.getAttachedContext(), 1))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adp
    }
}
