/*
 * Merges a result's list with a separately loaded ad list before passing it to a wrapped
 * CommonRetrofitSubscriber. Each pair holds the result and an optional ad list. With no ads, the
 * result is passed through unchanged. Otherwise the presenter's dispatchResult decides whether to
 * go on, and the result's value is replaced by AdInsert's transform of the original items and the
 * ads. Completion and errors are forwarded as they arrive.
 */
package com.ralrarix.motorfans.business.ad

import android.util.Pair
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import io.reactivex.subscribers.DisposableSubscriber

class LoadSameDataV2Subscriber(private val subscriber: CommonRetrofitSubscriber<Any?>,
                               private val presenter: AdListPresenter,
                               private val transform: AdOuterTransform,
                               private val exclusiveOnly: Boolean) : DisposableSubscriber<Pair<Result<Any?>, List<*>?>>() {
    override fun onNext(pair: Pair<Result<Any?>, List<*>?>) {
        if (pair.second == null || pair.second!!.isEmpty()) {
            subscriber.onNext(pair.first)
        } else {
            // When dispatchResult returns false, nothing is forwarded from here.
            val result = presenter.dispatchResult(pair.first, subscriber)
            if (result) {
                // The value must be a List or null; null becomes an empty mutable list, so the ads
                // alone can still be inserted.
                val originalList = if (pair.first.value == null) {
                    mutableListOf()
                } else {
                    ((pair.first.value) as List<*>).toMutableList()
                }
                pair.first.value = AdInsert(originalList, pair.second!!, transform, exclusiveOnly).transform()
                subscriber.onNext(pair.first)
            }
        }
    }

    override fun onComplete() {
        subscriber.onComplete()
    }

    override fun onError(t: Throwable?) {
        subscriber.onError(t)
    }
}
