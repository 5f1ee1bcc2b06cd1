/*
 * Loads the signed-in user's joined zones one page at a time and shows them in mineDataSet, which
 * is attached to the parent presenter's dataSet. fetchZoneList asks ZoneApi for a page of 20 on
 * the IO scheduler. The subscriber then fills the list, shows an error with a retry, or shows an
 * empty or no-more state. The shared page counter decides whether a result replaces the list or is
 * appended.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.index.bean.HoopListEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class AllZoneMinePresenter (view:Contract.View):AllZoneSubPresenter(view){

    /**
     * Holds only this presenter's items; init registers it as a sub of dataSet so they appear in
     * the combined list.
     */
    @JvmField
    val mineDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    init {
        dataSet.addSub(mineDataSet)
    }

    override fun fetchZoneList() {

        val userInfo = IUserInfoHolder.userInfo
        // The uid when logged in, otherwise null; it is passed both first and last.
        val cityId = if (userInfo.hasLogin()) userInfo.uid else null

        addDisposable(
            ZoneApi.Factory.getApi().fetchJoinedZoneList(
                cityId,
                page,
                20,
                1,
                "3",

                if (userInfo.hasLogin()) userInfo.uid else null
            ).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<HoopListEntity>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Page has not advanced, so the retry requests the same page again.
                        if (page == 1) {
                            view?.showErrorView {
                                fetchZoneList()
                            }
                        } else {
                            view?.getLoadMoreSupport()?.showError {
                                fetchZoneList()
                            }
                        }
                    }

                    override fun onSuccess(entity: HoopListEntity?) {
                        view.dismissStateView()

                        // A null entity, a null list and an empty list all fall through to the run
                        // branch below.
                        entity?.hoopVOList?.takeIf { it.isNotEmpty() }?.let {
                            dataSet.startTransaction()
                            // Page 1 is a refresh, so older items are cleared rather than appended
                            // to.
                            if (page == 1) {
                                mineDataSet.clearAllData()
                            }

                            it.forEach {
                                mineDataSet.add(ZoneIndexRecommMineItemVO2.Impl(it))
                            }

                            dataSet.endTransaction()
                            view.getLoadMoreSupport()?.endLoadMore()
                            // Advances only after a non-empty page, so the next call asks for the
                            // following page.
                            page++
                        }?: run {
                            if (page == 1) {
                                view?.showEmptyView()
                            } else {
                                view.getLoadMoreSupport()?.setNoMore()
                            }
                        }
                    }

                })
        )
    }

}
