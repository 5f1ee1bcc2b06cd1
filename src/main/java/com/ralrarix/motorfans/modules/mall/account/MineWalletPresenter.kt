/*
 * Runs the two wallet requests for MineWalletContract.View on the IO scheduler and delivers
 * non-null results back to the view. Each subscription is handed to addDisposable on
 * BasePresenter. On failure the handlers only defer to CommonRetrofitSubscriber, and on a null
 * entity the view gets no call.
 */
package com.ralrarix.motorfans.modules.mall.account

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.entity.mall.CreatorWithdrawEntity
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class MineWalletPresenter(view: MineWalletContract.View) : BasePresenter<MineWalletContract.View>(view){

    fun getCreatorProfit() {
        MallApi.Factory.getApi().creatorWithdraw()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CreatorWithdrawEntity>() {
                    override fun onSuccess(entity: CreatorWithdrawEntity?) {
                        super.onSuccess(entity)
                        entity?.run {
                            view.displayCreatorProfit(this)
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })?.let { addDisposable(it) }

    }

    fun queryAccountInfo(){
        // The account query is keyed by the current user's uid, taken from IUserInfoHolder and
        // sent as a string.
        MallApi.Factory.getApi().queryMyAccountInfo(IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallAccountInfoEntity>() {
                    override fun onSuccess(entity: MallAccountInfoEntity?) {
                        super.onSuccess(entity)
                        entity?.run {
                            view.displayAccountInfo(this)
                            // The state view is dismissed only here, after the account query
                            // succeeds; the creator profit path never dismisses it.
                            view.dismissStateView()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                    }
                })?.let { addDisposable(it) }
    }
}
