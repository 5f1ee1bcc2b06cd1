/*
 * Loads two calculator configs from the refit API. calculatorConfig stores each response in a
 * public field and passes non-null results to an optional callback. queryDefaultCalculatorConfig
 * shows a loading state, hands the result to the view, and on failure shows an error view whose
 * retry runs the same request again. Both subscriptions go through addDisposable, so the base
 * presenter holds them.
 */
package com.zennerel.emotofine.refit

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zennerel.emotofine.refit.bean.CalculatorConfigBean
import com.zennerel.emotofine.refit.calculate.DefaultCalculatorConfig

class RefitCalculatorPresenter(view: RefitCalculatorContract.View) : BasePresenter<RefitCalculatorContract.View>(view) {

	/**
	 * Holds the latest calculatorConfig response, including a null body; stays null until the
	 * first success.
	 */
	var calculatorConfigBean: CalculatorConfigBean? = null

	fun calculatorConfig(callback: ((CalculatorConfigBean) -> Unit)? = null) {
		addDisposable(RefitApi.Factory.getApi().calculatorConfig()
				.compose(RxSchedulers.applyFlowableIo())
				.subscribeWith(object : CommonRetrofitSubscriber<CalculatorConfigBean>() {
					override fun onSuccess(details: CalculatorConfigBean?) {
						super.onSuccess(details)
						// Assigned before the null check, so a null response clears any earlier
						// config while the callback only fires with real data.
						calculatorConfigBean = details
						details ?: return
						callback?.invoke(details)
					}

					override fun onFailure(e: RetrofitException?) {
						super.onFailure(e)
					}
				})
		)
	}

	fun queryDefaultCalculatorConfig() {
		view.showLoadingView()
		val params = mutableMapOf<String, String>()
		addDisposable(RefitApi.Factory.getApi().queryDefaultCalculatorConfig(params)
				.compose(RxSchedulers.applyFlowableIo())
				.subscribeWith(object : CommonRetrofitSubscriber<DefaultCalculatorConfig>() {
					override fun onSuccess(details: DefaultCalculatorConfig?) {
						super.onSuccess(details)
						// The state view is dismissed before the null check, so a null body leaves
						// the screen with no loading, error or empty state.
						view.dismissStateView()
						details ?: return
						view.onDefaultCalculatorConfigSuccess(details)
					}

					override fun onFailure(e: RetrofitException?) {
						super.onFailure(e)
						// The retry lambda re-enters this method, which shows loading again and
						// issues a fresh request.
						view.showErrorView {
							queryDefaultCalculatorConfig()
						}
					}
				})
		)
	}
}
