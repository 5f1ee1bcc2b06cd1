/*
 * Loads the user's followed zones page by page and appends each result as a
 * ZoneIndexRecommItemVO2.Impl row to a sub data set attached to the parent presenter's dataSet.
 * Each successful non-empty response advances page, so the next fetchZoneList call asks for the
 * following page. Errors and empty results on the first page use full-screen state views, while on
 * later pages they go through the load-more footer.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class AllZoneFavPresenter(view: Contract.View) : AllZoneSubPresenter(view) {
    /**
     * Holds only the rows added here, and is registered as a sub of dataSet in init so that these
     * rows appear in the mounted list.
     */
    private val favDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    init {
        dataSet.addSub(favDataSet)
    }

    override fun fetchZoneList() {
        addDisposable(ZoneApi.Factory.getApi()
                .queryZoneInterestList(
                        IUserInfoHolder.userInfo.uid,
                        2,
                        20,
                        page
                )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<HotZoneEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // page equal to 1 means nothing has loaded yet, so the whole screen shows
                        // the error with a retry. Later pages only mark the footer, so rows
                        // already loaded stay visible.
                        if (page == 1) {
                            view?.showErrorView {
                                fetchZoneList()
                            }
                        } else {
                            view?.loadMoreSupport?.showError {
                                fetchZoneList()
                            }
                        }
                    }

                    override fun onSuccess(t: List<HotZoneEntity>?) {
                        super.onSuccess(t)
                        view.dismissStateView()
                        if (null == t || t.isEmpty()) {
                            if (page == 1) {
                                view?.showEmptyView()
                            } else {
                                view.loadMoreSupport?.setNoMore()
                            }

                        } else {
                            // The adds are made between startTransaction and endTransaction on the
                            // parent dataSet, so the whole page is applied as one batch.
                            dataSet.startTransaction()
                            t.forEach {
                                favDataSet.add(
                                        ZoneIndexRecommItemVO2.Impl(it)
                                )
                            }
                            dataSet.endTransaction()
                            view.loadMoreSupport?.endLoadMore()

                            // page moves on only after a non-empty page, so a failed or empty
                            // fetch asks for the same page number again. For example, after pages
                            // 1 and 2 succeed, page is 3.
                            page += 1
                        }
                    }
                })
        )
    }

}
