/*
 * Turns on ads for the shared image preview presenter by passing true to the base constructor.
 * When the base ad lookup runs, it also requests preview function data for a goods item and gives
 * any non-null result to the view's bottom info area. The same view object also serves as the
 * matrix-change listener for the large image view holders.
 */
package com.ralrarix.motorfans.cars.mvp

import android.content.Context
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVH2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.api.CarColor

class CarportImagePreviewPresenter(
    view: MotorBarnImageContract.IView,
    context: Context?,
    list: List<ImageList>?,
    point: MotorBarnBuryPoint,
    color: CarColor?,
    sourceTag: String?
): MotorBarnImagePresenter(view, context, list, point, color, sourceTag, true) {


    /**
     * Casts the view itself to the listener type, so the view must also implement
     * BigImageVH2.OnMatrixChangedListener.
     */
    override fun getOnMatrixChangedListener(): BigImageVH2.OnMatrixChangedListener? {
        return view as MotorBarnImageContract.IView?
    }

    override fun enableAd(): Boolean {
        return true
    }

    /**
     * 获取底部浮层广告位信息
     */
    override fun fetchAdAgencyInfo(adCode: String?, provinceName: String?, cityName: String?, goodsId: String?) {
        // The base lookup runs first, and this request is sent alongside it. Null arguments are
        // sent as empty strings.
        super.fetchAdAgencyInfo(adCode, provinceName, cityName, goodsId)
        val params = hashMapOf<String, String>()
        params["goodsId"] = goodsId ?: ""
        params["cityName"] = adCode ?: ""
        params["provinceName"] = provinceName ?: ""
        val ob = GoodsApi.Factory
            .getApi()
            .getImagePreviewFunctions(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ImagesFunctionBean>() {
                override fun onSuccess(result: ImagesFunctionBean?) {
                    super.onSuccess(result)
                    // A null result leaves the bottom info untouched, and no failure path updates
                    // the view.
                    result?.let { (view as MotorBarnImageContract.IView).displayBottomInfo(result) }
                }

                // Returning true for every error code stops the shared subscriber from showing its
                // failure message.
                override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                    return true
                }
            })
        // The subscription is tracked with addDisposable, so it ends with the presenter.
        ob?.run(::addDisposable)
    }

}
