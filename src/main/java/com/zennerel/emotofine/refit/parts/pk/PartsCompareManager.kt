/*
 * Loads detail records for parts-compare entries by turning stored entries or raw ids into
 * BasePartsSaveBean lists and passing them to washCompareData, which fetches details from
 * RefitApi.chooseMaterialList in batches. washCompareData calls its listener once per fetched
 * batch and then once more with an empty list. The three loaders gather batches into a local
 * result and give it to their own listener on that empty list. The other helpers read the list
 * held by PartsCompareUtils.SingleHolder.instance and then add, move or delete an entry keyed by
 * usedMotorId.
 */
package com.zennerel.emotofine.refit.parts.pk

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.common.utils.prefix
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.mine.history.cache.UsedMotorHistoryUtils
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.pk.bean.BasePartsSaveBean
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareSaveBean

class PartsCompareManager {
    companion object {

        /**
         * 获取对比列表中属于该 styleId 的数据
         */
        fun getUsedMotorCompareData(styleId: String, listener: (MutableList<PartsCompareListBean>) -> Unit) {
            // Collects batches across the repeated washCompareData callbacks and is handed to
            // listener once, when an empty batch signals the end.
            val result = mutableListOf<PartsCompareListBean>()
            PartsCompareUtils.SingleHolder.instance.requestDataList {
                val dataBeans = mutableListOf<BasePartsSaveBean>()

                // Only entries whose partId equals styleId are kept, each copied with its save
                // time so washCompareData can put that time back on the fetched beans.
                it.filter { bean -> bean.partId == styleId }
                        .forEach { item ->
                            dataBeans.add(BasePartsSaveBean(item.usedMotorId, item.partId, item.saveTime))
                        }

                washCompareData(dataBeans, styleId) { washList ->
                    if (washList.isEmpty()) {
                        // An empty batch follows the last page or a failed request, so listener
                        // gets what was gathered so far, which may be nothing.
                        listener(result)
                    } else {
                        result.addAll(washList)
                    }
                }
            }
        }

        /**
         * 获取历史二手车
         */
        fun getUsedMotorHistoryData(styleId: String, listener: (MutableList<PartsCompareListBean>) -> Unit) {
            val result = mutableListOf<PartsCompareListBean>()
            UsedMotorHistoryUtils.SingleHolder.getInstance().requestDataList {
                val dataBeans = mutableListOf<BasePartsSaveBean>()
                // History entries are not filtered by styleId here; every stored entry is sent on.
                it.forEach { item ->
                    dataBeans.add(BasePartsSaveBean(item.usedMotorId, item.partId, item.saveTime))
                }

                washCompareData(dataBeans, styleId) { washList ->
                    if (washList.isEmpty()) {
                        listener(result)
                    } else {
                        result.addAll(washList)
                    }
                }
            }
        }

        /**
         * 根据ids获取对比数据
         */
        fun getUsedMotorIdsData(ids: MutableList<Int>, styleId: String, listener: (MutableList<PartsCompareListBean>) -> Unit) {
            val result = mutableListOf<PartsCompareListBean>()
            val dataBeans = mutableListOf<BasePartsSaveBean>()
            ids.forEach {
                // Each id is sent as its decimal string, so 42 becomes "42".
                dataBeans.add(BasePartsSaveBean("$it"))
            }
            washCompareData(dataBeans, styleId) { washList ->
                if (washList.isEmpty()) {
                    listener(result)
                } else {
                    result.addAll(washList)
                }
            }
        }

        /**
         * 获取ids参数
         */
        fun getListToIds(dataList: MutableList<PartsCompareListBean>): ArrayList<Int> {

            val list = mutableListOf<Int>()
            dataList.forEach {
                // A null or non-numeric id becomes 0, which the filter below drops along with
                // negatives; ids "12", null, "abc" and "-3" give [12].
                val id = it.id?.toIntOrNull() ?: 0
                list.add(id)
            }

            return ArrayList(list.filter {
                it > 0
            })
        }


        fun hasJoinCompare(id: String, callback: (Boolean) -> Unit) {
            PartsCompareUtils.SingleHolder.instance.requestDataList { list ->
                val item = list.firstOrNull { it.usedMotorId == id }
                callback.invoke(item != null)
            }
        }

        /**
         * 加对比／删除对比
         */
        fun selectPKBtn(id: String) {
            PartsCompareUtils.SingleHolder.instance.requestDataList { list ->
                val item = list.firstOrNull { it.usedMotorId == id }
                // This toggles: an id already present is deleted, otherwise a new bean built from
                // the id alone is added.
                if (item != null) {
                    PartsCompareUtils.SingleHolder.instance.deleteItemAsync(id)
                } else {
                    PartsCompareUtils.SingleHolder.instance.addHistoryAsync(PartsCompareSaveBean(id))
                }
            }
        }

        /**
         * 只加对比
         */
        fun selectPKOnlyAddBtn(id: String, partId: String, listener: (() -> Unit)? = null) {
            PartsCompareUtils.SingleHolder.instance.requestDataList { list ->
                val item = list.firstOrNull { it.usedMotorId == id }
                // An existing entry is moved to the top instead of being added twice, and the
                // optional listener goes to whichever branch runs.
                if (item != null) {
                    PartsCompareUtils.SingleHolder.instance.moveToTop(PartsCompareSaveBean(id, partId), listener)
                } else {
                    PartsCompareUtils.SingleHolder.instance.addHistoryAsync(PartsCompareSaveBean(id, partId), listener)
                }
            }
        }

        /**
         * 只删除对比
         */
        fun selectPKOnlyDeleteBtn(id: String) {
            PartsCompareUtils.SingleHolder.instance.requestDataList { list ->
                val item = list.firstOrNull { it.usedMotorId == id }
                // Ids that are not in the list cause no delete call.
                if (item != null) {
                    PartsCompareUtils.SingleHolder.instance.deleteItemAsync(id)
                }
            }
        }


        /**
         * 清洗：每次请求前15条，其余递归请求，最后以空列表结束
         */
        fun washCompareData(ids: List<BasePartsSaveBean>, styleId: String, listener: (MutableList<PartsCompareListBean>) -> Unit) {
            // Each call handles the batch taken by prefix(15), and drop(15) below passes the rest
            // to the next call. An empty input ends the recursion with an empty list, so 32 beans
            // give batches of 15, 15 and 2, then the empty list.
            ids.prefix(15).takeIf {
                it.isNotEmpty()
            }?.let {
                val api = RefitApi.Factory.getApi()

                val params = HashMap<String, String>()
                // The batch's usedMotorIds are sent comma-separated as the ids parameter, for
                // example "3,8,21".
                val joinToString = it.joinToString(
                        separator = ",",
                        transform = { bean -> bean.usedMotorIds }
                )
                params["ids"] = joinToString
                api.chooseMaterialList(params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<MutableList<PartsCompareListBean>?>() {
                            override fun onSuccess(data: MutableList<PartsCompareListBean>?) {
                                data?.takeIf { !it.isNullOrEmpty() }?.let {
                                    data
                                }?.apply {
                                    forEach {
                                        // Each returned bean takes the saveTimes of the input bean
                                        // whose usedMotorIds equals its id as a string. If several
                                        // inputs match, the last one wins.
                                        ids.forEach { item ->
                                            if (item.usedMotorIds == it.id.toString()) {
                                                it.historySaveTime = item.saveTimes
                                            }
                                        }
                                    }
                                    listener.invoke(this)
                                    // The next batch is requested only after this one has reached
                                    // listener, so batches arrive in input order.
                                    ids.drop(15).also { washResult ->
                                        washCompareData(washResult, styleId, listener)
                                    }
                                }
                            }

                            override fun onFailure(e: RetrofitException?) {
                                super.onFailure(e)
                                // A failure sends an empty list, which callers treat as the end of
                                // data, so no later batch is requested.
                                listener.invoke(mutableListOf())

                            }
                        })
            } ?: run { listener.invoke(mutableListOf()) }
        }
    }
}
