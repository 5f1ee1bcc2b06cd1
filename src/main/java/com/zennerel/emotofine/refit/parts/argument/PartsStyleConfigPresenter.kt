/*
 * Loads a part's detail by goodsId on the IO scheduler and passes it to the view. A null body or a
 * failed request shows an error view whose retry calls initData again. The subscription is
 * registered with addDisposable so the base presenter can dispose of it.
 */
package com.zennerel.emotofine.refit.parts.argument

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsDetailBean

class PartsStyleConfigPresenter(view: PartsStyleConfigContract.View, private val goodsId: String) :
    BasePresenter<PartsStyleConfigContract.View>(view), PartsStyleConfigContract.Presenter {

    /**
     * Starts as an empty bean and is replaced only after a successful response with a non-null
     * body.
     */
    var mCarDetailEntity: PartsDetailBean = PartsDetailBean()
    var mSelectCarStyleId: String? = null

    override fun initData() {
        RefitApi.Factory.getApi().partsDetail(hashMapOf("id" to goodsId))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<PartsDetailBean>() {
                override fun onSuccess(data: PartsDetailBean?) {
                    super.onSuccess(data)
                    // A successful call with an empty body is handled like a failure.
                    if (data == null) {
                        view.showErrorView { initData() }
                        return
                    }
                    mCarDetailEntity = data
                    fetchLightTypeGoodsCarInfo()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.showErrorView { initData() }
                }
            })?.also { addDisposable(it) }
    }

    /**
     * The highlight car argument passed here is always null.
     */
    fun fetchLightTypeGoodsCarInfo() {
        view.notifyDataInit(mCarDetailEntity, null)
    }

}
