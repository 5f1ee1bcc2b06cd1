/*
 * Loads paged rental lists into a shared data set and reports loading, empty and error states to
 * the view. The init block creates the data set and hands it to the view before any request.
 * getList picks the favorites endpoint or the shop list endpoint depending on shopId. Its
 * subscriber clears the data set on page 1, appends results, and advances the page counter only
 * when the server reports another page. Failures show a full-screen retry on page 1 and a
 * load-more retry on later pages.
 */
package com.ralrarix.motorfans.modules.rentalmotor.collection

import android.text.TextUtils
import android.util.Pair

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.util.LocationManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CollectionPresenter(v: CollectionListContract.View) : BasePresenter<CollectionListContract.View>(v), CollectionListContract.Presenter{
    /**
     * Set to 1 in init and never reset here. It increments only in haveNextPage, so each getList
     * call requests the page after the last one reported as having a successor.
     */
    var page = 0;

    private  var  dataSet: PandoraRealRvDataSet<DataSet.Data?>;

    init {
        dataSet = PandoraRealRvDataSet(Pandora.real())
        page = 1
        // The view builds its adapter inside this callback, so the data set exists before the
        // first response arrives.
        v.onDefaultDataSetMounted(dataSet)
    }

    override fun getList(shopId:String?) {
        view?.showLoadingView();
        val callBack = object : PaginationRetrofitSubscriber5<ArrayList<RentalDetailEntity>?>() {

            override fun haveNextPage(isNextPageExist: Boolean) {
                // Ends the load-more spinner and advances the page. Otherwise setNoMore stops
                // further load-more calls.
                if (isNextPageExist) {
                    view?.loadMoreSupport()?.endLoadMore()
                    page++;
                } else {
                    view?.loadMoreSupport()?.setNoMore()
                }
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view?.dismissStateView()
                // On page 1 there is nothing loaded, so the whole screen shows a retry and
                // load-more is shut off. On later pages the items stay visible and the footer
                // offers a retry. Each retry repeats the same shopId.
                if (page == 1) {
                    view?.showErrorView { this@CollectionPresenter.getList(shopId) }
                    view.loadMoreSupport().endLoadMore()
                    view.loadMoreSupport().setNoMore()
                } else {
                    view.loadMoreSupport().showError { this@CollectionPresenter.getList(shopId) }
                }
            }

            override fun onSuccess(list: ArrayList<RentalDetailEntity>?) {
                super.onSuccess(list)
                view?.dismissStateView()
                // Groups the clear and the adds into one transaction, then notifies once at the
                // end.
                dataSet.startTransaction()
                if (page == 1) {
                    // Page 1 replaces the list instead of appending. An empty or null first page
                    // shows the empty view and disables load-more.
                    dataSet.clearAllData()
                    if (list == null || list.isEmpty()) {
                        view.showEmptyView()
                        view.loadMoreSupport().endLoadMore()
                        view.loadMoreSupport().setNoMore()
                    }
                }
                // A null list adds nothing. On later pages items are appended after those already
                // loaded.
                if (list != null) {
                    for (item in list) {
                        dataSet.add(RentalMotorListItemVO2.Impl(item))
                    }
                }
                dataSet.endTransaction()
                dataSet.notifyChanged()
                view?.displayList(page, list)
            }
        }

        // Favorites mode sends page, limit 20, location and uid. Shop mode sends rows 20 sorted
        // descending by hot, plus the shopId.
        if (TextUtils.isEmpty(shopId)){
            MotorLogManager.track("P_ZC0562");
            val params = HashMap<String, String>()
            params["page"] = page.toString()
            params["limit"] = "20"
            params["selfLat"] = LocationManager.getInstance().locationCache.latitude.toString()
            params["selfLon"] = LocationManager.getInstance().locationCache.longitude.toString()
            params["autherid"] = IUserInfoHolder.userInfo.uid.toString()

            val d = RentalMotorApi.Factory
                    .getApi()
                    .queryFavList(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(callBack)
            if (d != null) addDisposable(d)
        } else {
            MotorLogManager.track("P_ZC0574",
                Pair.create("shop_id", shopId),
            );
            val params = HashMap<String, String>()
            params["page"] = page.toString()
            params["rows"] = "20"
            params["sortType"] = "desc" //倒序
            params["sortColumn"] = "hot"
            params["selfLat"] = LocationManager.getInstance().locationCache.latitude.toString()
            params["selfLon"] = LocationManager.getInstance().locationCache.longitude.toString()
            params["shopId"] = shopId ?: ""
            params["autherid"] = IUserInfoHolder.userInfo.uid.toString()

            val d = RentalMotorApi.Factory
                    .getApi()
                    .getRentalList(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(callBack)
            // The subscription is passed to addDisposable, the same as in the favorites branch.
            if (d != null) addDisposable(d)
        }
    }

}
