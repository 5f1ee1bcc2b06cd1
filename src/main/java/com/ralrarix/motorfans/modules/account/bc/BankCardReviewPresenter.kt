/*
 * Loads the current user's bank cards on the IO scheduler and reports to the view: loading at
 * start, an empty view when none come back, otherwise the first card and a dismissed state view. A
 * failure shows an error view whose retry reloads. Unbind requests reach the view only with a
 * non-null card.
 */
package com.ralrarix.motorfans.modules.account.bc

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.uic.bean.BankCardBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class BankCardReviewPresenter(view: BCReviewContract.View) : BasePresenter<BCReviewContract.View>(view), BCReviewContract.Presenter {
    override fun fetchCardList() {
        AccountApi.Manager.getApi().bankCardList(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<BankCardBean>>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }

                    override fun onSuccess(t: List<BankCardBean>?) {
                        super.onSuccess(t)
                        // Null and empty lists both give the empty view. With three cards, only
                        // the first is shown.
                        if (t.isNullOrEmpty()) {
                            view?.showEmptyView()
                        } else {
                            t.firstOrNull()?.apply {
                                view?.setFirstCard(this)
                            }
                            view?.dismissStateView()
                        }
                    }

                    override fun onFailure(failBean: RetrofitException?) {
                        super.onFailure(failBean)
                        // Retry calls fetchCardList again, which starts a fresh subscription.
                        view?.showErrorView { fetchCardList() }
                    }
                })?.apply { addDisposable(this) }
    }

    override fun requestUnbind(bean: BankCardBean?) {
        bean ?: return
        view?.requestUnbind(bean)
    }
}
