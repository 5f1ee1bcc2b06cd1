/*
 * Counts the current user's drafts by combining a server-reported total with drafts stored in the
 * local database. getNetDraftCount and getDbDraftList each build a Flowable, and
 * getLocalAndNetCount zips them on the io scheduler. It then passes the sum to a callback on the
 * main thread. The subscription is kept in disposable, which onDestroy disposes.
 */
package com.ralrarix.motorfans.modules.mine.record

import android.util.Pair
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.api.PublishApiManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mine.record.bean.DraftsBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

/**
 *  草稿数量管理
 */
object DraftCountManager {

    /**
     * Replaced on each getLocalAndNetCount call, so onDestroy disposes only the most recent
     * subscription.
     */
    var disposable: Disposable? = null

    /**
     * Requests only the first page with onlyTotal set. Any network or parsing error becomes a
     * count of 0 instead of an error.
     */
    fun getNetDraftCount(): Flowable<Int> {
        val params: HashMap<String, String> = HashMap()
        params["page"] = "1"
        params["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        params["queryListType"] = "2"
        params["onlyTotal"] = "1"

        return PublishApiManager.getApi()
        .DraftsList(params)
                // With onlyTotal the count comes as ext.total; the list size is the fallback.
                .flatMap { r ->
                    Flowable.just(r.ext?.takeIf { e -> e.isJsonObject }?.asJsonObject?.get("total")?.asInt
                        ?: r.value?.size ?: 0)
                }
                .onErrorResumeNext(Flowable.just(0))
    }

    fun getLocalAndNetCount(callback: (Int) -> Unit): Disposable? {
        val  flowable = getNetDraftCount()
        val dbFlowable = getDbDraftList()

        // zip emits once both sources have emitted. first is the server count and second is the
        // local list, so a server count of 3 with two stored drafts gives 5.
        disposable = Flowable.zip(flowable, dbFlowable, BiFunction { t1: Int, t2: List<DraftsBean> -> Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Pair<Int, List<DraftsBean>>>() {

                    override fun onComplete() {

                    }

                    // Reached by database failures, since network failures were already mapped to
                    // 0.
                    override fun onError(t: Throwable?) {
                        callback.invoke(0)
                    }

                    override fun onNext(t: Pair<Int, List<DraftsBean>>?) {
                        val localCount = t?.first ?: 0;
                        val netList = t?.second

                        callback.invoke(if (netList.isNullOrEmpty()) localCount else (localCount + netList.size))
                    }
                })

        return disposable
    }

    fun onDestroy() {
        if (disposable != null) {
            disposable?.dispose()
        }
    }

    fun getDbDraftList(): Flowable<List<DraftsBean>> {
        return DraftUtil.getFlowableDB()
                .flatMap {
                    val arrayList = arrayListOf<DraftsBean>()
                    it.forEach {
                        // Keeps only rows whose cUid string matches the signed-in user's uid.
                        if (it.cUid == IUserInfoHolder.userInfo.uid.toString()) {
                            val bean = DraftUtil.getDraftDataFromDB(it)
                            arrayList.add(bean)
                        }
                    }

                    Flowable.just(arrayList)
                }
    }
}
