/*
 * Holds ad agencies for the ask-price page in a process-wide singleton and merges them into paged
 * agency lists. addAdAgency fills a shop-id set and an agency list kept in step, and
 * appendAdsAndDistinct reads both to drop duplicates from the body and put the ads first on page
 * 1. A separate list holds carport ad agencies. clearAll resets every piece of state, including
 * the flags and the dot key.
 */
package com.ralrarix.motorfans.cars.price

import androidx.annotation.IntRange
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.AppUtil
import com.ralrarix.motorfans.api.carport.shop.ShopApi
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vo.Agency
import io.reactivex.disposables.Disposable

/**
 * 询底价页面-广告经销商数据缓存
 * 只在app存活期内部生效
 *
 */
object AskPriceAdAgencyCache {

    /**
     * A value key that compares both shopId and goodsId. hashCode combines them with the factor
     * 31, so equal keys hash alike.
     */
    class Key(val shopId: String, val goodsId: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Key

            if (shopId != other.shopId) return false
            if (goodsId != other.goodsId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = shopId.hashCode()
            result = 31 * result + goodsId.hashCode()
            return result
        }
    }

    private val TAG = "AskPriceAdAgencyCache"

    var adInfoBean: AdInfoBean? = null
    /**
     * Kept in step with adShopIds by addAdAgency, and clearAll empties both.
     */
    private val adAgencies: MutableList<Agency> = mutableListOf()
    private val adShopIds: MutableSet<Int> = mutableSetOf()
    var enable = true  //是否生效 默认生效

    // 本次页面内用户是否点过广告经销商 / 询价是否由经销商图标发起（MotorPhotosPagerActivity 写入）
    var isUserClickedAgency = false
    var isFromIconClick = false

    // 询价入口的打点来源
    const val KEY_FROME_PRICE_LIST = "price_list"
    private var dotKey: String? = null

    fun setDotKey(key: String) {
        dotKey = key
    }

    fun addAdAgency(agency: Agency) {
        // Rejects the agency if its shopId is already known or an equal Agency is already listed,
        // so each shop id appears at most once.
        if (adShopIds.contains(agency.shopId) || adAgencies.contains(agency)) {
            //重复数据
            L.e(TAG, "ad existed in cache:" + agency.shopName)
            return
        }
        if (AppUtil.isDebuggable()) {
            L.e(TAG, "ad add into cache:$agency")
        }
        adShopIds.add(agency.shopId)
        adAgencies.add(agency)
    }

    fun clearAll() {
        adInfoBean = null
        isUserClickedAgency = false
        isFromIconClick = false
        dotKey = null
        adShopIds.clear()
        adAgencies.clear()
        carportAdAgencies.clear()
    }


    /**
     * 经销商去重与广告数据补充
     *
     * @return  first(List<Agency>) 广告去重后经销商数据（第一页时广告位在前）
     *          second(Boolean) 是否注入了广告和去重。false:没有广告或者不生效
     *
     */
    fun appendAdsAndDistinct(@IntRange(from = 1) page: Int, bodyList: List<Agency>?): Pair<List<Agency>, Boolean> {

        // Works on a copy, so the caller's list is never modified, and a null body becomes an
        // empty list.
        val bodyCulledList: MutableList<Agency> = mutableListOf()
        if (null != bodyList) {
            bodyCulledList.addAll(bodyList)
        }

        // When the cache is disabled or holds no ads, the copied body comes back unfiltered with
        // false.
        if (!enable || adAgencies.isEmpty()) {
            StringBuilder().append("不生效，enable:").append(enable)
            return Pair(bodyCulledList, false)
        }

        // Walks backward so that removeAt never shifts an index not yet visited. For example, body
        // shopIds [5, 7, 5] with ad shop 5 become [7].
        var i: Int = bodyCulledList.size - 1
        //body数据去重
        while (i > -1) {
            if (adShopIds.contains(bodyCulledList[i].shopId)) {
                bodyCulledList.removeAt(i)
            }
            i--
        }

        // Ads are prepended only on page 1, while later pages are just filtered. For example, ads
        // [A] and body [7] give [A, 7] on page 1 and [7] on page 2.
        if (page == 1) {
            bodyCulledList.addAll(0, adAgencies)
        }
        return Pair(bodyCulledList, true)
    }


    /***********************************************************************************************
     *
     *
     *                               车port经销商缓存
     *
     ***********************************************************************************************/
    private val carportAdAgencies = mutableListOf<Agency>()

    /**
     * 缓存优质经销商广告
     */
    fun cacheCarportAdAgency(agency: Agency) {
        L.d(TAG, "优质经销商广告缓存成功 = $agency")
        // Replaces any earlier entries, leaving exactly one agency.
        carportAdAgencies.clear()
        carportAdAgencies.add(agency)
    }
    /**
     * 车port缓存的广告经销商清空
     */
    fun clearCarportAdAgency() {
        carportAdAgencies.clear()
    }

    /**
     * 车port缓存的广告经销商
     */
    fun getCacheCarportAdAgency(): List<Agency>? {
        // Returns the internal list itself, which is never null here even though the return type
        // is nullable.
        return carportAdAgencies
    }

    /**
     * 缓存车port多经销商列表
     */
    fun cacheCarportAdAgencyList(agencyList: List<Agency>?) {
        // A null or empty argument simply leaves the cache cleared.
        carportAdAgencies.clear()
        if (!agencyList.isNullOrEmpty()) {
            carportAdAgencies.addAll(agencyList)
        }
    }

    /**
     * 根据shopId和goodsId，判断经销商是否有试驾车
     */
    fun isShopHasTrialMotor(shopId: String,
                            goodsId: String,
                            callback: ((Boolean) -> Unit)): Disposable? {
        // Runs the request through the RxSchedulers IO transformer and reports the result to the
        // callback through ShopHasTrialMotorSubscriber. The returned Disposable lets the caller
        // cancel the request.
        return ShopApi.Factory.getApi().checkShopHasTrialMotor(
            shopId, goodsId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(ShopHasTrialMotorSubscriber(callback))
    }
}
