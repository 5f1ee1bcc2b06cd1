/*
 * Loads the tag list for the fragment's new-motor search and routes the result to its view.
 * fetchNeoTagList sends the start month, end month and a future flag, runs the request on the IO
 * schedulers, and registers the subscription through addDisposable. Failure shows an error view
 * with a retry, and success shows either the tabs or the empty view.
 */
package com.ralrarix.motorfans.modules.carbarn.neo.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoMotorsSearchDto
import com.ralrarix.motorfans.modules.carbarn.neo.bean.NeoTagBean

class NeoMotorSubPagerPresenter(view: NeoMotorSubPagerContract.View, val extraSearchDto: NeoMotorsSearchDto?)
    : BasePresenter<NeoMotorSubPagerContract.View>(view), NeoMotorSubPagerContract.Presenter {


    override fun fetchNeoTagList() {
        addDisposable(CarportApiManager.getApi().getNeoTagList(
                extraSearchDto?.startMonth, extraSearchDto?.endMonth,
                if (extraSearchDto?.isFuture == true) "2" else "1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<NeoTagBean>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.showErrorView {
                            // Retry re-runs the whole fetch, adding a new subscription each time.
                            retryFetchNeoTagList(this@NeoMotorSubPagerPresenter)
                        }
                    }

                    override fun onSuccess(data: List<NeoTagBean>?) {
                        super.onSuccess(data)
                        // The state view is cleared first. A null or empty list then shows the
                        // empty view, and any other list goes to displayTabInfo.
                        view?.dismissStateView()
                        data?.takeIf {
                            it.isNotEmpty()
                        }?.run {
                            view?.displayTabInfo(this)
                        } ?: run {
                            view?.showEmptyView()
                        }
                    }

                    private fun retryFetchNeoTagList(presenter: NeoMotorSubPagerPresenter) {
                        presenter.fetchNeoTagList()
                    }
                }))
    }
}
