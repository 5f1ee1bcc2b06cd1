/*
 * Holds the shared dealer lists and the current price-inquiry parameters for the inquiry flow, in
 * two LRU caches on a singleton. cacheAgencyInfo must run first: it replaces the recommended and
 * nearby lists and builds a checked subset of each from isCheck. addSelectAgency and removeAgency
 * then edit only those subsets, and getCacheSelectInfo, getSelectIds and getHintAgencySelectInfo
 * read them back. The inquiry parameters are kept apart under key 0 and are not affected by clear.
 */
package com.ralrarix.motorfans.cars.price

import com.zenderen.android.log.L
import com.zenderen.android.struct.LruCache
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.constant.AskPriceDto
import com.ralrarix.motorfans.cars.vo.Agency

object AskAgencyLruCache : IAskAgencyCache {
    const val TYPE_RECOMMEND = 0    //优质推荐经销商
    const val TYPE_NEARBY = 1        //附近经销商
    const val TYPE_RECOMMEND_SELECTED = 2    //选中的优质推荐经销商
    const val TYPE_NEARBY_SELECTED = 3        //选中的附近经销商
    /**
     * Only keys 0 to 3 are ever stored, so the capacity of 10 never evicts a list.
     */
    private val agencyListCache = LruCache<Int, ArrayList<Agency>>(10)

    /**
     * Capacity 1 with the single key 0, so each cacheAskParamsInfo call replaces the previous
     * pair.
     */
    val askInfoLruCache = LruCache<Int/*0*/, Pair<AskPriceDto/*询价的基本信息*/, AskExtraConfig/*额外信息*/>>(1)

    override fun cacheAgencyInfo(agencies: Pair<List<Agency>/*0是优质推荐经销商*/, List<Agency>/*1是附近经销商*/>?) {
        // Clearing first means a null argument leaves every list empty.
        agencyListCache.clear()
        agencies?.let {
            // Both lists must be ArrayList instances at runtime, or the cast throws.
            agencyListCache.put(TYPE_RECOMMEND, it.first as ArrayList<Agency>)
            agencyListCache.put(TYPE_NEARBY, it.second as ArrayList<Agency>)
            // Example: recommended A (checked), B, C (checked) yields a selected list of A and C.
            val recommendSelected = arrayListOf<Agency>()
            it.first.forEach {
                if (it.isCheck) {
                    //选中了
                    recommendSelected.add(it)
                }
            }
            agencyListCache.put(TYPE_RECOMMEND_SELECTED, recommendSelected)

            val nearbySelected = arrayListOf<Agency>()
            it.second.forEach {
                if (it.isCheck) {
                    //选中了
                    nearbySelected.add(it)
                }
            }
            agencyListCache.put(TYPE_NEARBY_SELECTED, nearbySelected)
        }
    }

    /**
     * Only TYPE_RECOMMEND and TYPE_NEARBY are acted on. Before cacheAgencyInfo has run, the subset
     * is missing and nothing is added. No duplicate check is made.
     */
    override fun addSelectAgency(type: Int, agency: Agency) {
        if (type == TYPE_RECOMMEND) {
            //添加到优质推荐经销商中
            try {
                agencyListCache[TYPE_RECOMMEND_SELECTED]?.add(agency)
            } catch (e: Exception) {
                L.e(e)
            }
        } else if (type == TYPE_NEARBY) {
            try {
                agencyListCache[TYPE_NEARBY_SELECTED]?.add(agency)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    /**
     * Removes the first element equal to agency, if there is one.
     */
    override fun removeAgency(type: Int, agency: Agency) {
        if (type == TYPE_RECOMMEND) {
            //从优质推荐经销商中移除
            try {
                agencyListCache[TYPE_RECOMMEND_SELECTED]?.remove(agency)
            } catch (e: Exception) {
                L.e(e)
            }
        } else if (type == TYPE_NEARBY) {
            try {
                agencyListCache[TYPE_NEARBY_SELECTED]?.remove(agency)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    override fun getCacheInfo(@AskPriceAgencyListType type: Int): List<Agency> {
        return agencyListCache.get(type) ?: arrayListOf()
    }

    override fun getCacheSelectInfo(@AskPriceAgencyListType type: Int): List<Agency> {
        // Every type other than TYPE_RECOMMEND, including the selected keys, reads the nearby
        // subset.
        return if (type == TYPE_RECOMMEND) {
            getCacheInfo(TYPE_RECOMMEND_SELECTED)
        } else {
            getCacheInfo(TYPE_NEARBY_SELECTED)
        }
    }

    /**
     * Example: selected shopIds 12 and 34 give "12,34"; an empty selection gives an empty string.
     */
    fun getSelectIds(@AskPriceAgencyListType type: Int): String {
        val selectList = getCacheSelectInfo(type)
        val ids = StringBuilder()
        selectList.forEach {
            if (ids.isEmpty()) {
                ids.append(it.shopId.toString())
            } else {
                ids.append(",").append(it.shopId.toString())
            }
        }
        return ids.toString()
    }

    override fun cacheAskParamsInfo(value: AskPriceDto, askExtraConfig: AskExtraConfig) {
        askInfoLruCache.put(0, Pair(value, askExtraConfig))
    }

    override fun getAskInfo(): Pair<AskPriceDto, AskExtraConfig>? {
        return if (askInfoLruCache.getAll().isNotEmpty()) {
            askInfoLruCache.get(0)
        } else null
    }

    override fun removeAskParamsInfo() {
        askInfoLruCache.clear()
    }

    override fun clear() {
        agencyListCache.clear()
    }

    /**
     * Returns the hint "please select a dealer" only when that type's full list is non-empty but
     * nothing in it is selected.
     */
    fun getHintAgencySelectInfo(@AskPriceAgencyListType type: Int): String? {
        val needCheckEd = getCacheInfo(type).isNotEmpty()
        return if (needCheckEd) {
            val selectedList = getCacheSelectInfo(type)
            if (selectedList.isEmpty()) {
                "请选择经销商"
            } else {
                null
            }
        } else {
            null
        }
    }
}
