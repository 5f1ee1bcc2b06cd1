/*
 * Requests the ranking list for a usage tag through CarportApiManager on an IO schedule and hands
 * the outcome to the view: a successful list, which may be null, goes to displayUsageRankList, and
 * a failure goes to displayRankListFailure. When the view is null, results are dropped.
 */
package com.ralrarix.motorfans.cars.rank

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity

class UsageCarportRankingPresenter(val view:UsageContract.View?,val usageTypeId:String):UsageContract.Presenter {

    /**
     * The argument is used for the request; a null id is sent as an empty string, together with
     * the fixed "-1".
     */
    override fun fetchUsageRankList(usageTypeId: String?) {

      CarportApiManager.getApi()
                .getMotorTagRankList(usageTypeId?:"","-1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :CommonRetrofitSubscriber<List<PopularRankingEntity>>(){
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.displayRankListFailure()
                    }

                    // The superclass handler runs first, then the list, null included, is
                    // forwarded; the fragment shows its empty state for null.
                    override fun onSuccess(t: List<PopularRankingEntity>?) {
                        super.onSuccess(t)
                        view?.displayUsageRankList(t)
                    }
                })

    }

}
