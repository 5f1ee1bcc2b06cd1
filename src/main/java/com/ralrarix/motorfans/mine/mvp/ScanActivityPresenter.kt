/*
 * Looks up cars that match a scanned image through the carport API and reports the result to the
 * scan view. The request goes through the IO scheduler transform. On both success and failure, the
 * subscriber closes the loading dialog before it hands over a result.
 */
package com.ralrarix.motorfans.mine.mvp

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

class ScanActivityPresenter(view: ScanActivityContract.View) : BasePresenter<ScanActivityContract.View>(view), ScanActivityContract.Presenter {

    override fun fetchIdentifyCarList(imgUrl: String) {
        val map = HashMap<String, String>()
        // The request body carries only the image URL, under the imgUrl key.
        map["imgUrl"] = imgUrl
        val o = CarportApiManager.getApi().getCarIdentifyList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<out ContentBean>>() {
                    override fun onSuccess(data: MutableList<out ContentBean>?, ext: JsonElement?) {
                        super.onSuccess(data, ext)
                        view.dismissLoadingDialog()
                        view.displayCarInfo(data)
                    }

                    // A failure is passed on as null, so displayCarInfo must treat a null list as
                    // no match.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                        view.displayCarInfo(null)
                    }

                })
        o?.let { addDisposable(it) }
    }


}
