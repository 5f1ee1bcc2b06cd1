/*
 * Keeps an in-memory list of draw ad objects behind one shared instance, reached through
 * SingleHolder.mInstance. Ads are appended one at a time, read back as the live list, and removed
 * by equality. A tracking event is logged when a removal finds no match.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.pribefen.android.core.draw.YFAdDrawAds

/**
 * 小视频信息流广告缓存管理类
 */
class DrawAdManager private constructor() {

    /**用于存储Ad缓存对象集合*/
    private val adCacheList: MutableList<YFAdDrawAds> = mutableListOf()

    /**
     * 删除 Ad Object数据
     */
    fun removeAdCache(draw: YFAdDrawAds, adInfoBean: AdInfoBean){
        //遍历缓存列表，找到相同对象进行移除
        var flag = false
        // Removing through the iterator lets the loop drop every equal entry, duplicates included,
        // without breaking the iteration.
        val iterator: MutableIterator<YFAdDrawAds> = adCacheList.iterator()
        while (iterator.hasNext()) {
            val p = iterator.next()
            if (p == draw) {
                iterator.remove()
                flag = true
                L.d("SmallVideoPresenter","删除缓存成功")
            }
        }
        if (!flag){
            MotorLogManager.track(
                "S_00000000000082",
                Pair.create("apptype","3015"),
                Pair.create("code","-10001"),
                Pair.create("message","删除未匹配到"),
                Pair.create("position","smallvideo"),
                Pair.create("ad_id",adInfoBean.id),
                Pair.create("ext_advert_id",adInfoBean.extAdvertId)
            )
        }
    }

    /**
     * 获取广告缓存列表
     */
    fun getAdCacheList(): MutableList<YFAdDrawAds> {
        // Returns the list itself, not a copy, so callers' changes affect the cache.
        return adCacheList
    }

    /**
     * 向广告缓存列表添加单个广告
     */
    fun setAdCacheList(adBean: YFAdDrawAds) {
        adCacheList.add(adBean)
    }

    /**
     * The instance is created on first access to SingleHolder.
     */
    object SingleHolder {
        /**
         * 取得单例
         */
        val mInstance = DrawAdManager()
    }

}
