/*
 * Loads model style details by style id, serving them from a process-wide cache of five entries
 * before falling back to a network request. The request carries the city and province from
 * LocationManager's location cache, read at call time. The cache key is only the style id, so a
 * cached entry is returned whatever the current location is. A hit returns null instead of a
 * Disposable, and only non-null responses are cached.
 */
package com.ralrarix.motorfans.modules.carbarn.detail

import androidx.collection.LruCache
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.disposables.Disposable
import java.util.HashMap

object MotorStyleInfoCache {
    /**
     * Counts entries, not bytes: a sixth distinct style id evicts the least recently used one.
     */
    private val styleCache = LruCache<String, CarModelInfoEntity>(5)
    fun find(styleId: String, onStart: (() -> Unit)? = null,
             onLoadSuccess: ((mi: CarModelInfoEntity) -> Unit),
             onFailure: (() -> Unit)? = null): Disposable? {
        // cached entry: deliver it directly, no request
        styleCache[styleId]?.let {
            onLoadSuccess(it)
            return null
        }
        // Inside with, cityName and province resolve against the location cache object.
        return with (LocationManager.getInstance().locationCache) {
            CarportApi.Factory.getApi().fetMotorStyleDetailInfo(HashMap<String,String>().apply {
                // The type is always sent as "1" for this lookup.
                put("type", "1")
                put("carId", styleId)
                put("cityName", cityName)
                put("provinceName", province)
            })
        }
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CarModelInfoEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        onFailure?.invoke()
                    }
                    override fun onStart() {
                        super.onStart()
                        onStart?.invoke()
                    }
                    override fun onSuccess(t: CarModelInfoEntity?) {
                        super.onSuccess(t)
                        // A null response is routed to onFailure and left out of the cache, so the
                        // next call retries.
                        if(null != t) {
                            styleCache.put(styleId, t)
                            onLoadSuccess(t)
                        } else {
                            onFailure?.invoke()
                        }
                    }
                })
    }
}
