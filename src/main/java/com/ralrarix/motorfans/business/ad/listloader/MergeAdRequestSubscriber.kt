/*
 * Handles the merged response paired with its list items. It first passes both to the
 * AdLoadCallback. For a non-empty list, it then asks the ListAdLoader to fetch ads and bind them
 * to the list's first and last items. Every error reaches the callback as a RetrofitException.
 */
package com.ralrarix.motorfans.business.ad.listloader

import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.rv.DataSet

class MergeAdRequestSubscriber<T>(private val callback: AdLoadCallback<T>,
                               private val loader: ListAdLoader,
                               private val param: AdParam)
    : DisposableSubscriber<Pair<Result<T>, List<DataSet.Data>>>() {

    override fun onComplete() {

    }

    override fun onNext(t: Pair<Result<T>, List<DataSet.Data>>) {
        callback.onSuccess(t.first.value, t.second, t.first.ext)
        val ads = t.second
        // Returning here also skips the feedAdAttach load.
        if (ads.isEmpty()) return
        loader.requestAdAsync(param) {
            loader.subscribeAdFlow(param,
                    Pair.create(ads[0], if (ads.size > 1) ads.last() else null), it)
        }

        if (loader.pageClient != "-1000") {
            loader.feedAdAttach?.loadAd(param.isDrop)
        }
    }

    override fun onError(e: Throwable?) {
        if (e is RetrofitException) {
            // Other errors, including a null one, are wrapped with code -1.
            callback.onFailed(e)
        } else
            callback.onFailed(RetrofitException(-1, e?.message ?: "未知错误"))
    }

}
