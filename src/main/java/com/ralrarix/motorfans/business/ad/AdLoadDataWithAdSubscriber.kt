/*
 * Wraps a list subscriber and merges a page result with the ads that arrive alongside it. With no
 * ads, the result is passed on untouched. Otherwise the page data is obtained either through the
 * presenter's non-list dispatch or by washing the list body. Duplicates are then removed, the ads
 * are merged in, and the merged list is handed to the wrapped subscriber's wash-finished callback.
 * Completion and errors are only forwarded.
 */
package com.ralrarix.motorfans.business.ad

import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.log.L
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.rv.DataSet

/**
 * @description various empty data handled internal,
 */
class AdLoadDataWithAdSubscriber constructor(
        private val subscriber: AdRetrofitSubscriber<MutableList<DataSet.Data>, MutableList<AdInfoBean>>,
        private val presenter : AdListPresenter
) : DisposableSubscriber<Pair<Result<MutableList<AdInfoBean>>, MutableList<AdInfoBean>?>>() {

    override fun onNext(t: Pair<Result<MutableList<AdInfoBean>>, MutableList<AdInfoBean>?>) {
        val adList = t.second
        // A null or empty ad list skips all merging.
        if (adList == null || adList.isEmpty()) {
            subscriber.onNext(t.first)
            return
        }
        if (subscriber is AdNextNotListPageSubscriber) {
            // When the presenter gives no page data, nothing is forwarded.
            val pageData = presenter.dispatchNotListResult(t.first, (subscriber as AdNextNotListPageSubscriber)) ?: return
            // The merge handler may return null, and then dataWashFinished is not called.
            presenter.adMergeHandler.invoke(pageData, adList)
                    ?.apply {
                        L.d(presenter.tag, "AdNextNotListPageSubscriber loadDataWithAd check")
                        subscriber.dataWashFinished(this, t.first.value, adList, t.first.ext)
                    }
        } else if (presenter.dispatchResult(t.first, subscriber)) {
            var isListEmpty = false
            val bodyNotNull = t.first.value != null
            try {
                val bodyListTemp = t.first.value as? List<*>
                // A non-null value that is not a List also counts as empty here, because the safe
                // cast gives null.
                isListEmpty = bodyListTemp == null || bodyListTemp.isEmpty()
            } catch (e : Exception) {
                L.e(e)
            }
            // Only with enableNullOrEmptyBodyMergeAd set does an empty or null body go through
            // transformOriginalData2VO. Otherwise onWashData handles it.
            if (presenter.enableNullOrEmptyBodyMergeAd && (!bodyNotNull || isListEmpty)) {
                subscriber.transformOriginalData2VO(
                    t.first.value)
            } else {
                subscriber.onWashData(t.first.value)
            }.let { subscriber.removalDuplicateData(it, adList) }
                    .let { presenter.adMergeHandler.invoke(it, adList) }
                    ?.apply {
                        L.d(presenter.tag, "AdNextNotListPageSubscriber not not not loadDataWithAd check")
                        // Next-page subscribers also get the raw value and ext. Any other
                        // subscriber gets only the merged list and the ads.
                        when(subscriber) {
                            is AdNextPageRetrofitSubscriber -> {
                                @Suppress("UNCHECKED_CAST")
                                val action = subscriber as AdNextPageRetrofitSubscriber<MutableList<DataSet.Data>,*>

                                @Suppress("Assert")
                                action.dataWashFinished(
                                    this,
                                    t.first.value,
                                    adList,
                                    t.first.ext)
                            }
                            else -> {

                                @Suppress("Assert")
                                subscriber.dataWashFinished(
                                    this,
                                    adList)
                            }
                        }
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
