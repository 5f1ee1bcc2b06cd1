/*
 * Forwards a page result with ads placed into its list, leaving it unchanged when no ads came. The
 * ads are inserted by AdInsert with the given transform. Completion and errors pass straight
 * through.
 */
package com.ralrarix.motorfans.business.ad

import android.util.Pair
import com.zenderen.android.http.Result
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Inserts the ad list into the result's list before passing the result on.
 */
class AdLoadSameDataSubscriber constructor(
        private val subscriber: CommonRetrofitSubscriber<MutableList<out Any?>, MutableList<AdInfoBean>>,
        private val presenter: AdListPresenter,
        private val transform : AdOuterTransform
) : DisposableSubscriber<Pair<Result<MutableList<AdInfoBean>>, MutableList<AdInfoBean>?>>() {

    override fun onNext(t: Pair<Result<MutableList<AdInfoBean>>, MutableList<AdInfoBean>?>) {
        val adList = t.second
        // Without ads, the original result is forwarded as is.
        if (adList == null || adList.isEmpty()) {
            subscriber.onNext(t.first)
            return
        }

        // If dispatchResult returns false, nothing is forwarded.
        if (presenter.dispatchResult(t.first, subscriber)) {
            // A null value starts as an empty list, so ads alone can fill it.
            var list  = t.first.value?.toMutableList() ?:  ArrayList()
            list = AdInsert(list, adList, transform).transform()
            // The same Result object is changed in place and then forwarded.
            t.first.value = list
            subscriber.onNext(t.first)

        }
    }

    override fun onComplete() {
        subscriber.onComplete()
    }

    override fun onError(t: Throwable?) {
        subscriber.onError(t)
    }
}
