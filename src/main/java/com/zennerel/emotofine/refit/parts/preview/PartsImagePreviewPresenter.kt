/*
 * Image preview presenter that reuses the motor barn image presenter, passing true as its last
 * constructor flag, and turns ads on. Fetching agency info first runs the parent fetch. It then
 * sends goods id, city and province to the goods API on the IO schedulers and passes a non-null
 * result to the view's bottom info. The view also serves as the matrix change listener.
 */
package com.zennerel.emotofine.refit.parts.preview

import android.content.Context
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.cars.mvp.MotorBarnImagePresenter
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVH2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.api.CarColor

/**
 * 图片预览 Presenter
 */
class PartsImagePreviewPresenter(
    view: PartsBarnImageContract.IView,
    context: Context?,
    list: List<ImageList>?,
    point: MotorBarnBuryPoint,
    selectColor: CarColor?,
    selectModel: String?
) : MotorBarnImagePresenter(view, context, list, point, selectColor, selectModel, true) {

    override fun enableAd(): Boolean = true

    override fun fetchAdAgencyInfo(
        cityName: String?,
        provinceName: String?,
        brandId: String?,
        goodId: String?
    ) {
        super.fetchAdAgencyInfo(cityName, provinceName, brandId, goodId)
        // Null arguments become empty strings, so all three keys are sent on every call.
        // LinkedHashMap keeps the order goodsId, cityName, provinceName.
        val map = LinkedHashMap<String, String>()
        map["goodsId"] = goodId ?: ""
        map["cityName"] = cityName ?: ""
        map["provinceName"] = provinceName ?: ""
        val disposable = GoodsApi.Factory.getApi()
            .getImagePreviewFunctions(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ImagesFunctionBean>() {
                // Returning true for every result code asks the base subscriber to intercept
                // failure messages.
                override fun needInterceptFailureMsg(resultCode: Int): Boolean = true
                override fun onSuccess(t: ImagesFunctionBean?) {
                    super.onSuccess(t)
                    if (t != null) {
                        view.displayBottomInfo(t)
                    }
                }
            })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    override fun getOnMatrixChangedListener(): BigImageVH2.OnMatrixChangedListener? = view
}
