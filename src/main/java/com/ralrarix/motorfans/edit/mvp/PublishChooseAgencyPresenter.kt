/*
 * Loads one page of agencies for a car, city and brand, and hands the result to the view. A
 * loading dialog is shown, a map of string query parameters is built, and the carport API is
 * called through applyFlowableIo. Each outcome dismisses the dialog and then calls
 * displayAgencyInfo, with null on failure. The resulting disposable is passed to addDisposable.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class PublishChooseAgencyPresenter(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    /**
     * page and rows are sent as decimal strings, so page 2 with rows 20 becomes "2" and "20".
     * carId is sent under the key goodsId.
     */
    override fun fetchAgencyDates(page: Int, rows: Int, carId: String, city: String,brandId:String) {
        view.showLoadingDialog()
        val map = HashMap<String, String>()
        map["rows"] = rows.toString()
        map["page"] = page.toString()
        map["goodsId"] = carId
        // These flags, down to category, are the fixed value "1" on every request; only the other
        // keys vary per call.
        map["ifGoodShop"] = "1"
        map["cityName"] = city
        map["isMemberShop"] = "1"
        map["type"] = "1"
        map["category"] = "1"
        map["brandId"] = brandId
        val disposable = CarportApiManager.getApi()
                .getAgencyList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                        // Failure still calls displayAgencyInfo so the view gets a result on both
                        // paths, and it must accept null here.
                        view.displayAgencyInfo(null)
                    }

                    override fun onSuccess(ts: List<Agency>?, element: JsonElement?) {
                        super.onSuccess(ts, element)
                        view.dismissLoadingDialog()
                        view.displayAgencyInfo(ts)
                    }
                })
        // addDisposable is called only when subscribeWith returned a non-null subscriber.
        disposable?.let { addDisposable(it) }
    }


}
