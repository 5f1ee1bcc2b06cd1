/*
 * Loads the list of hot cities from the server and keeps a copy in the LitePal database, with a
 * version string kept in the data store. Callers queue a callback with getCity; only the first
 * call while nothing is loading starts a fetch, and it reads the stored version and sends it with
 * the request. On success, handleData stores the new rows, or falls back to the cached rows when
 * none arrive, saves any new version and then notifies every queued callback on the main thread.
 * On failure every callback gets the error message. In both cases the queue is cleared and loading
 * is reset so the next getCity fetches again.
 */
package com.ralrarix.motorfans.modules.address

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.google.gson.JsonElement
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.KEY_HOT_CITY_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.address.api.ChooseAddressApiManager
import com.ralrarix.motorfans.modules.address.vovh.HotCityCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class HotCityFetcher {

    fun requestHotCity(version: String) {
        ChooseAddressApiManager.getApi().fetchHotCity(version)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<List<HotCityCache>>() {
                    override fun onSuccess(data: List<HotCityCache>?, response: JsonElement?) {
                        super.onSuccess(data, response)
                        handleData(version, data, response)
                    }

                    override fun onFailure(exception: RetrofitException?) {
                        // Callbacks queued while the request was in flight are failed too, with a
                        // fixed fallback message when the exception or its message is null.
                        callbacks.forEach {
                            it.failed(exception?.msg ?: "未知错误")
                        }
                        callbacks.clear()
                        loading = false
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true
                    }
                })
    }

    fun getCity(callback: HotCityFetcherCallback) {
        callbacks.add(callback)
        if (!loading) {
            loading = true
            checkVersionAndFetch()
        }

    }


    /**
     * Runs its work on an IO coroutine, so it returns before the database work and the callbacks
     * have run.
     */
    fun handleData(version: String, data: List<HotCityCache>?, response: JsonElement?) {
        CoroutineScope(Dispatchers.IO).launch {

            // A version is taken only when the raw response is a JSON primitive; otherwise it is
            // blank and the stored version is kept.
            val ver = if (response != null && response.isJsonPrimitive) {
                response.asString
            } else {
                ""
            }
            val result = arrayListOf<HotCityCache>()
            // Non-empty data replaces every cached row; a null or empty reply serves whatever the
            // database already holds, possibly nothing.
            if (!data.isNullOrEmpty()) {
                LitePal.deleteAll(HotCityCache::class.java)
                LitePal.saveAll(data)
                result.addAll(data)

            } else {
                LitePal.findAll(HotCityCache::class.java)?.let {
                    result.addAll(it)
                }
            }

            // For example, a stored version "3" and a reply of "4" store "4"; a reply equal to the
            // sent version writes nothing.
            if (ver.isNotBlank() && ver != version) {
                dataStoreEdit(MainApplication.getInstance(), KEY_HOT_CITY_VERSION, ver)
            }
            withContext(Dispatchers.Main) {
                callbacks.forEach {
                    it.success(result)
                }
                this@HotCityFetcher.callbacks.clear()
                this@HotCityFetcher.loading = false
            }
        }
    }


    private fun checkVersionAndFetch() {
        CoroutineScope(Dispatchers.IO).launch {
            // An empty default means the first request is sent with an empty version string.
            val ver = dataStoreGet(MainApplication.getInstance(), KEY_HOT_CITY_VERSION, "")
            requestHotCity(ver)
        }
    }

    /**
     * This shared queue and the loading flag below tie getCity to the fetch; entries are removed
     * only by detachCallback or after a result is delivered.
     */
    private val callbacks = arrayListOf<HotCityFetcherCallback>()

    /**
     * A detached callback is not notified; removing one that is not queued does nothing.
     */
    fun detachCallback(callback: HotCityFetcherCallback) {
        callbacks.remove(callback)
    }


    private var loading = false

    companion object {
        @JvmStatic
        val instance: HotCityFetcher = HotCityFetcher()
    }
}
