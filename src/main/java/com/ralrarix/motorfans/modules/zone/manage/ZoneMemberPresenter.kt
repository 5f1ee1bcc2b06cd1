/*
 * Loads member data for a zone management screen and sends the results to the view. The
 * constructor gives the view a shared row data set, so both sides hold the same collection. One
 * request fetches the pending application count and shows it as text. The other pages through
 * users filtered by status and reports paging progress, the entity and state-view changes to the
 * view. Every callback reaches the view through safe calls, so a detached view is skipped.
 */
package com.ralrarix.motorfans.modules.zone.manage

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.ZoneNotifyBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.zone.manage.bean.UserZoneEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class ZoneMemberPresenter(view: Contact.View) : BasePresenter<Contact.View>(view), Contact.Presenter {

    /**
     * Created once per presenter and handed to the view in init, so the view and the presenter
     * share this instance.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    init {
        view.backResource(dataSet)
    }

    override fun applyManagernumber(hoopId: String) {

        ZoneApi.Factory.getApi()
                .queryZoneNotifyNumber(hoopId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<ZoneNotifyBean>() {
                    // Only the state view is dismissed here; any other failure handling is left to
                    // super.onFailure.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                    }

                    override fun onSuccess(bean: ZoneNotifyBean?) {
                        super.onSuccess(bean)
                        // A null body shows the empty state. Otherwise the state view is dismissed
                        // and the count is shown as a string, e.g. applyNum 3 becomes "3".
                        if (bean == null) {
                            view?.showEmptyView()
                        } else {
                            view?.dismissStateView()
                            view?.displayApplyNumber(bean.applyNum.toString())
                        }
                    }

                })

    }


    override fun userZoneDetailInfo(status: Int, page: Int, retryClickListener: OnRetryClickListener, hoopId: Int) {
        // The subscriber returned by subscribeWith is registered through addDisposable, tying the
        // request to the presenter's disposables.
        ForumApi.Factory.getApi()
                .fetchZoneUserListByStatus(status, page, 40, 1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber3<UserZoneEntity>(page, retryClickListener) {
                    override fun dispatchRetryListener(listener: OnRetryClickListener?) {
                        // isFirstPage comes from the base subscriber built with page: a failure on
                        // the first page shows a full error view, while a later page only reports
                        // a loading failure.
                        if (isFirstPage) {
                            view?.showErrorView(retryClickListener)
                        } else {
                            view?.onLoadingFailure(retryClickListener)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                    }

                    override fun onSuccess(entity: UserZoneEntity?) {
                        // nothing is reported, not even to the base class, once the view is gone
                        val memberView = view
                        if (memberView != null) {
                            // Page size 40 matches the request, and a null entity or list counts
                            // as 0 items, e.g. 25 rows on page 2 are reported as (2, 40, 25).
                            memberView.onLoadSuccess(page, 40, entity?.list?.size ?: 0)
                            entity?.let { memberView.displayUserZoneMamgerDetailInfo(it) }
                            memberView.dismissStateView()
                            // The base class is told of the success only after the view has been
                            // updated.
                            super.onSuccess(entity)
                        }
                    }

                    // Override hook from the base subscriber that shows the empty state.
                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()
                    }

                })?.let { addDisposable(it) }

    }
}
