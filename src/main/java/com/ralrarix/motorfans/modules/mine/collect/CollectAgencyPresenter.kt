/*
 * Loads the signed-in user's favorite agencies into a recycler data set and lets the user remove
 * the unpaid ones. The data set is created in init and handed to the view, so each later step only
 * changes this one object and then calls notifyChanged. fetchCollectAgencyList fills the set with
 * shop entries first, then a subtitle row and the not-authorized shops. removeNotAuthorShops sends
 * the unpaid ids to the server and, on success, removes those rows and the subtitle locally. Both
 * requests are registered through addDisposable.
 */
package com.ralrarix.motorfans.modules.mine.collect

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.FavAgencyListEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.mine.collect.vh.CollectAgencySubTitleVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CollectAgencyPresenter
constructor(view: CollectAgencyContract.View) : BasePresenter<CollectAgencyContract.View>(view), CollectAgencyContract.Presenter {

    // Shared by both requests and bound to the view once, so it is mutated in place rather than
    // replaced.
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    init {
        dataSet = PandoraRealRvDataSet(Pandora.real())
        // Binding happens before any fetch, so callbacks that arrive later update a list the view
        // already shows.
        view.onRvBind(dataSet)
    }

    override fun fetchCollectAgencyList() {
        val API = AgencyApi.Factory.getApi()
        val params = mutableMapOf<String, String>()
        params["uid"] = IUserInfoHolder.userInfo.uid.toString()
        val disposable = API.getAgencyFavList(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<FavAgencyListEntity>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    view.notifySwipeRefreshEnd()
                    // The retry lambda reruns the whole fetch, which clears and rebuilds the set.
                    view.showErrorView {
                        fetchAgain(this@CollectAgencyPresenter)
                    }
                }

                override fun onSuccess(t: FavAgencyListEntity?) {
                    super.onSuccess(t)
                    view.dismissStateView()
                    view.notifySwipeRefreshEnd()
                    // The set is cleared before the null check, so a null body leaves an empty
                    // list without the empty view.
                    dataSet.clearAllData()
                    if (t != null) {
                        if (t.isNullOrEmpty()) {
                            view.showEmptyView()
                        } else {
                            t.shopVOS?.forEach ret@{
                                this@CollectAgencyPresenter.dataSet.add(it)
                            }

                            // takeIf drops a null or empty list, so the subtitle only appears
                            // above at least one entry; e.g. two shops and one unauthorized shop
                            // give the rows shop, shop, subtitle, shop.
                            t.notAuthShopVOS?.takeIf { it.isEmpty().not() }?.apply {

                                dataSet.add(CollectAgencySubTitleVO2.Impl())

                                forEach ret@{
                                    this@CollectAgencyPresenter.dataSet.add(it)
                                }
                            }
                        }
                    }
                    // Runs on every success path, including the empty case, so the cleared list is
                    // redrawn.
                    dataSet.notifyChanged()
                }
            })
        this.addDisposable(disposable)
    }

    private fun fetchAgain(presenter: CollectAgencyPresenter) {
        presenter.fetchCollectAgencyList()
    }

    override fun removeNotAuthorShops() {
        view.showLoadingDialog()

        // comma-separated ids of the shops that are not paid agencies
        val shopIds = StringBuilder()
        (dataSet.dataSet as Iterable<*>)
            .map { it as? Agency }
            .mapNotNull { it?.takeIf { it.isNotPayedAgency() } }
            .forEach ret@{
                // Only the first id is written without a comma; ids 3 and 7 give "3,7", and no
                // unpaid agencies give an empty string.
                if (shopIds.isEmpty()) {
                    shopIds.append("${it.shopId}")
                } else {
                    shopIds.append(",")
                    shopIds.append("${it.shopId}")
                }
            }
        val disposable = AgencyApi.Factory.getApi()
            .deleteFavNotAuthorAgencyList(IUserInfoHolder.userInfo.uid.toString(), shopIds.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                }

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)

                    view.dismissLoadingDialog()
                    // Removal goes through the iterator of the underlying RealDataSet, wrapped in
                    // a transaction, and the view is refreshed only after endTransaction.
                    dataSet.startTransaction()
                    (dataSet.dataSet as RealDataSet).iterator().let {
                        while (it.hasNext()) {
                            val element = it.next()
                            // The subtitle is removed too, because it only heads the section whose
                            // entries are being removed.
                            if (element is CollectAgencySubTitleVO2.Impl) {
                                it.remove()
                            }
                            if (element is Agency && element.isNotPayedAgency()) {
                                it.remove()
                            }
                        }
                    }
                    dataSet.endTransaction()
                    dataSet.notifyChanged()
                    // Shows the empty view once nothing remains, for example when every favorite
                    // was unpaid.
                    if (dataSet.count == 0) {
                        view.showEmptyView()
                    }
                }
            })

        addDisposable(disposable)
    }
}
