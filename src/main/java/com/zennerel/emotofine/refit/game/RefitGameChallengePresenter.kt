/*
 * Fetches and updates the user's city and province through RefitApi on the IO scheduler. cityInfo
 * passes its result to a caller's lambda and substitutes an empty entity on a null body or
 * failure. updateLocation either shows the choice right away or sends it to the server first. Each
 * subscription is registered with addDisposable.
 */
package com.zennerel.emotofine.refit.game

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.GameRefitSelectCityEntity

class RefitGameChallengePresenter(view: RefitGameChallengeContract.View) : BasePresenter<RefitGameChallengeContract.View>(view) {

    /**
     * The listener is called once on success or failure, with a new empty
     * GameRefitSelectCityEntity instead of null, so callers need no null check.
     */
    fun cityInfo(listener: (GameRefitSelectCityEntity) -> Unit) {

        val adapter = RefitApi.api.getCityInfo()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<GameRefitSelectCityEntity?>() {
                    override fun onSuccess(details: GameRefitSelectCityEntity?) {
                        super.onSuccess(details)
                        listener(details ?: GameRefitSelectCityEntity())
                    }

                    // The state view is dismissed before the base failure handling runs, and the
                    // listener still gets an empty entity.
                    override fun onFailure(e: RetrofitException?) {
                        view.dismissStateView()
                        super.onFailure(e)
                        listener(GameRefitSelectCityEntity())
                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }
                })

        adapter?.let { addDisposable(it) }
    }

    /**
     * When isSelect is false, the pair is only shown on the view and no request is made; otherwise
     * the server is updated first.
     */
    fun updateLocation(city: String, province: String, isSelect: Boolean) {
        if (!isSelect) {
            view.setSelectCityAndProvince(city, province)
            return
        }
        // Every outcome handler below sets the same city and province and dismisses this dialog,
        // so the local choice is shown even when the update fails.
        view.showLoadingDialog()
        val subscriber = RefitApi.api.updateCityInfo(city, province)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.setSelectCityAndProvince(city, province)
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }

                override fun onFailureCode(resultCode: Int, result: Result<Any?>?) {
                    super.onFailureCode(resultCode, result)
                    view.setSelectCityAndProvince(city, province)
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }

                override fun onSuccess(data: Any?) {
                    super.onSuccess(data)
                    view.setSelectCityAndProvince(city, province)
                    view.dismissStateView()
                    view.dismissLoadingDialog()
                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return resultCode == 404
                }
            })
        subscriber?.let { addDisposable(it) }
    }

}
