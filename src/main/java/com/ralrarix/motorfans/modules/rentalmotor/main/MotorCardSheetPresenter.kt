/*
 * Builds the query for one rental vehicle's detail over a date range, sends it through
 * RentalMotorApi on the IO scheduler, and passes the returned entity to the view. Coordinates come
 * from rentalLocation when it is set, otherwise from the location cache of LocationManager. Each
 * request's subscription is added to disposableHelper.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import android.text.TextUtils
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.ralrarix.motorfans.util.LocationManager

class MotorCardSheetPresenter(var view: MotorCardSheetContract.IPriceView)
    : MotorCardSheetContract.IPricePresenter {


    /**
     * When non-null, its lat and lon are sent instead of the device's cached location.
     */
    var rentalLocation: RentalLocation? = null
    var disposableHelper = RxDisposableHelper()

    override fun getData(rentalId: String, startDate: String, endDate: String) {
        var map: MutableMap<String, String> = HashMap();

        // An empty rentalId leaves the key out of the query entirely.
        if (!TextUtils.isEmpty(rentalId)) {
            map.put("rentalId", rentalId.toString());
        }

        if (rentalLocation == null) {
            var location = LocationManager.getInstance().locationCache
            map.put("lat", location.latitude.toString())
            map.put("lon", location.longitude.toString())
        } else {
            // The safe call is needed because a mutable property cannot be smart-cast after the
            // null check above.
            map.put("lat", rentalLocation?.lat.toString());
            map.put("lon", rentalLocation?.lon.toString());
        }

        // Dates are sent exactly as given, with no format check here.
        map.put("startTime", startDate.toString());
        map.put("endTime", endDate.toString());

        val dispo = RentalMotorApi.Factory.getApi()
                .getRentalGoodsDetail(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RentalDetailEntity>() {
                    // Only the success callback is overridden, and the entity reaches the view
                    // even when it is null.
                    override fun onSuccess(entity: RentalDetailEntity?) {
                        super.onSuccess(entity);
                        view.setData(entity);
                    }
                })
        // Stored so that the request can later be disposed through the helper.
        if (dispo != null) {
            disposableHelper.addDisposable(dispo)
        }
    }
}
