/*
 * Loads an account's certification details into the view. It first shows a loading state, then
 * requests the detail by numeric uid on an IO scheduler. On success it dismisses the state view
 * and shows the entity, and on failure it shows the error view. The subscription is passed to
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.mine.bio

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.mine.bio.bean.CertifyInfoEntity

class AccountInfoPresenter(view: IAccountInfoContract.IAccountInfoView) :
    BasePresenter<IAccountInfoContract.IAccountInfoView>(view), IAccountInfoContract.IAccountInfoPresenter {
    override fun fetchInfoDetail(uid: String) {
        view.showLoadingView()
        // A uid that is not a valid integer is sent as 0.
        AccountApi.Manager.getApi().getCertifyDetail(uid.toIntOrNull() ?: 0).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CertifyInfoEntity>() {
                override fun onSuccess(entity: CertifyInfoEntity?) {
                    super.onSuccess(entity)
                    view.dismissStateView()
                    // A null entity still dismisses the state view but displays nothing.
                    entity?.let {
                        view.displayCertify(it)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.showErrorView()
                }
            })?.apply {
                addDisposable(this)
            }
    }
}
