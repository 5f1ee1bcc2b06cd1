/*
 * Caches per-item comment-forbidden flags in a 100-entry LRU map and fills misses from the essay
 * API. find answers at once from the cache, or starts an IO request whose result is stored through
 * update and then given to the callback. update can also be called directly to record a known
 * state. Keys compare by both type and id, while the request sends only the id.
 */
package com.ralrarix.motorfans.modules.detail

import android.util.LruCache
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.essay.CommentForbidStatusBean
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import io.reactivex.disposables.Disposable

object CommentForbiddenCache {

    /**
     * Equality on both fields lets separate Key instances for the same item hit one cache entry;
     * hashCode combines them as type times 31 plus id, which matches equals.
     */
    class Key(val type: String, val id: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Key

            if (type != other.type) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return type.hashCode() * 31 + id.hashCode()
        }
    }

    private val cache: LruCache<Key, Boolean> = LruCache(100)

    /**
     * @return null,return value already dispatched by cache; else for disposable.
     */
    fun find(key: Key, callback: (Boolean) -> Unit): Disposable? {
        // On a hit the callback runs at once on the calling thread and null is returned, so a null
        // result means the answer was already delivered.
        val ret = cache[key]

        if (null != ret) {
            callback.invoke(ret)
            return null
        }

        return EssayApi.getApi()
            .queryCommentStatus(key.id)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<CommentForbidStatusBean>() {
                override fun onSuccess(bean: CommentForbidStatusBean?) {
                    super.onSuccess(bean)
                    // Only a status of exactly 1 counts as forbidden; a null bean or missing
                    // status becomes 0, and a status of 2 gives false.
                    val forbidden = (bean?.forbidCommentStatus ?: 0) == 1
                    update(key, forbidden)
                    callback.invoke(forbidden)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failure gives false to the callback but is not cached, so the next find
                    // for this key sends the request again.
                    callback.invoke(false)
                }

                override fun needInterceptFailureMsg(code: Int): Boolean = true

            })
    }

    @JvmStatic
    fun newEssayKey(id: String): Key {
        // Every essay key gets the same fixed type, so two essay keys are equal exactly when their
        // ids match.
        return Key("", id)
    }

    fun update(key: Key, forbidden: Boolean) {
        cache.put(key, forbidden)
    }

}
