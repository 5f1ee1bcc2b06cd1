/*
 * Loads motor detail entities by good id, serving them from a process-wide cache of up to five
 * entries before falling back to a network request. A cache hit calls onLoadSuccess at once and
 * returns null, so callers must accept a null Disposable. A miss subscribes through
 * RxSchedulers.applyFlowableIo and forwards start, success and failure to the optional callbacks.
 * Only non-null responses are stored, so a null body goes to onFailure and is requested again on
 * the next call.
 */
package com.ralrarix.motorfans.modules.carbarn.detail

import androidx.collection.LruCache
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import io.reactivex.disposables.Disposable
import java.util.Collections

object MotorInfoCache {
    /**
     * Keyed by good id; with the default per-entry size of one, adding a sixth distinct id evicts
     * the least recently used entry.
     */
    private val detailCache = LruCache<String, CarDetailEntity>(5)
    fun find(goodId: String, onStart: (() -> Unit)? = null,
             onLoadSuccess: ((mi: CarDetailEntity) -> Unit),
             onFailure: (() -> Unit)? = null): Disposable? {
        // cached entry: deliver it directly, no request
        detailCache[goodId]?.let {
            onLoadSuccess(it)
            // Null here means no request was made, so there is nothing to dispose.
            return null
        }
        return CarportApiManager.getApi()
                .getMotorBaseInfo(goodId, Collections.emptyMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        onFailure?.invoke()
                    }

                    override fun onStart() {
                        super.onStart()
                        onStart?.invoke()
                    }
                    override fun onSuccess(t: CarDetailEntity?) {
                        super.onSuccess(t)
                        // A null body counts as a failure and is not cached.
                        if(null != t) {
                            detailCache.put(goodId, t)
                            onLoadSuccess(t)
                        } else {
                            onFailure?.invoke()
                        }
                    }
                })
    }
}
