/*
 * Loads pages of a zone's admin log for the signed-in user and drives the view's list and state
 * screens. The init block creates a Pandora-backed data set and hands it to the view through
 * backResource when the presenter is constructed. fetchZoneAdminLogList requests 20 records for
 * the given page through RxSchedulers.applyFlowableIo and registers the subscription with
 * addDisposable. The paging subscriber then sends each result to the view's empty, error,
 * load-more failure or loaded-page callbacks.
 */
package com.ralrarix.motorfans.modules.zone.manage.presnt

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.bean.ZoneAdminLogEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class UserZoneAdminLogPresent (view: AdminLogContact.View) : BasePresenter<AdminLogContact.View>(view), AdminLogContact.Presenter {
    /**
     * Kept as a field so the presenter holds the same instance the view received in init.
     */
    val pandoraDataSet: PandoraRealRvDataSet<DataSet.Data>

    /**
     * page is passed both to the request and to the subscriber, which uses it for isFirstPage. The
     * page size of 20 appears here and again in onLoadSuccess, so both must change together.
     */
    override fun fetchZoneAdminLogList(zoneId: Int, page: Int, retryClickListener: OnRetryClickListener, type: Int) {
        addDisposable(ZoneApi.Factory.getApi().qmanagerRiziList(zoneId, IUserInfoHolder.userInfo.uid, 20, page, type)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<ZoneAdminLogEntity?>(page , retryClickListener){
                    // A first-page failure replaces the screen with an error view, while a later
                    // page only reports a load-more failure. Both branches use the
                    // retryClickListener given to fetch, not the listener parameter.
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        when {
                            isFirstPage -> {
                                this@UserZoneAdminLogPresent.view?.showErrorView(retryClickListener)
                            }
                            else -> {
                                this@UserZoneAdminLogPresent.view?.onLoadingFailure(retryClickListener)
                            }
                        }
                    }

                    override fun onSuccess(t: ZoneAdminLogEntity?) {
                        // A null response or null recordList makes this false, because null == 0
                        // is false. Such a response falls to the else branch and reports a page of
                        // size 0.
                        val isEmptyData = t?.recordList?.size == 0
                        when {
                            // An empty later page does not show the empty screen. For example,
                            // page 3 returning an empty list calls onLoadSuccess(3, 20, 0).
                            isEmptyData && page == 1 -> {
                                this@UserZoneAdminLogPresent.view?.showEmptyView()
                                super.onSuccess(t)
                            }
                            else -> {
                                this@UserZoneAdminLogPresent.view?.run {
                                    onLoadSuccess(page, 20, t?.recordList?.size ?: 0)
                                    t?.let { displayadminlogDetailInfo(it) }
                                    dismissStateView()
                                }
                            }
                        }
                    }

                    override fun onAlwaysEmpty() {
                        this@UserZoneAdminLogPresent.view?.showEmptyView()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })
        ) ;}

    init {
        // Runs at construction, so the view has its data set before any fetch from this presenter
        // can start.
        pandoraDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
        view.backResource(pandoraDataSet)
    }
}
