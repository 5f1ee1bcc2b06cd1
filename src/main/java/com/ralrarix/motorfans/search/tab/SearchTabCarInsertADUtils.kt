/*
 * Merges newly delivered ad car models into search results: it collects the ad ids, drops ordinary
 * entries with a matching id and puts the ads first. The first overload works on a flat list of
 * model items and returns a new list. The second runs only when showAD reports ads, and it
 * rewrites the car_detail sections of the given list in place.
 */
package com.ralrarix.motorfans.search.tab

import com.zenderen.android.log.L
import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import com.ralrarix.motorfans.search.entity.SearchEntityDTO

internal object SearchTabCarInsertADUtils {

    const val TYPE_CAR_DETAIL = "car_detail"

    /**
     * 合并数据 & 去重
     */
    fun mergeGoodsInfoNewADAndNoSame(goodsModeList: MutableList<MotorModelNewEntity.MotorModelNewItemEntity>, insertADList: MutableList<MotorModelNewEntity.MotorModelNewItemEntity>): MutableList<MotorModelNewEntity.MotorModelNewItemEntity> {
        // Any exception yields a copy of the original list with no ads merged.
        return try {
            // 提取广告车型id
            val insertADListIds: ArrayList<String> = arrayListOf()
            insertADList.forEach {
                // A null or zero goodId is not collected, and a list entry with a null id becomes
                // "", so it is always kept. Example: ad ids 5 and 0 collect only "5"; list ids 3,
                // 5 and null keep 3 and null, giving [ad5, ad0, 3, null].
                if (0 != (it.rpcGoodsModelDTO?.goodId ?: 0)) {
                    insertADListIds.add("${it.rpcGoodsModelDTO?.goodId ?: ""}")
                }
            }
            // 过滤相同车型
            val goodsModeListNewTemp: ArrayList<MotorModelNewEntity.MotorModelNewItemEntity> = arrayListOf()
            goodsModeList.forEach {
                if (!insertADListIds.contains("${it.rpcGoodsModelDTO?.goodId ?: ""}")) {
                    goodsModeListNewTemp.add(it)
                }
            }
            // 合并广告数据
            goodsModeListNewTemp.toMutableList().apply {
                addAll(0, insertADList)
            }.also {
                L.d("ad_merge", "车型大全 >> 广告:${insertADList.size}; 原列表:${goodsModeList.size}; 合并后:${it.size}")
            }
        } catch (e: Exception) {
            L.d("ad_merge", "车型大全 >> 出异常了，默认不含广告")
            goodsModeList.toMutableList()
        }
    }


    /**
     * 是否有广告
     */
    fun showAD(data: List<SearchEntityDTO>): Boolean {
        // Only the first car_detail section's first item decides, and its showAdvert must equal 1.
        // A missing section or an empty list gives false.
        val list: MutableList<ItemEntity2>? = data.filter {
            it.type == TYPE_CAR_DETAIL
        }.takeIf { it.isNotEmpty() }?.get(0)?.list?.takeIf { it.isNotEmpty() }

        return when {
            list != null -> {
                list[0].showAdvert == 1
            }
            else -> {
                false
            }
        }
    }

    /**
     * 合并数据 & 去重
     * @param data 原列表数据，内含广告数据
     * @param insertADList 新下发的广告列表
     */
    fun mergeGoodsInfoNewADAndNoSame(data: List<SearchEntityDTO>, insertADList: List<ItemEntity2>, page: Int): List<SearchEntityDTO> {
        if (!showAD(data)) {
            return data
        }
        // 提取新广告id
        val insertADListIds: ArrayList<String> = arrayListOf()
        insertADList.forEach {
            if (it.id != 0) {
                insertADListIds.add("${it.id}")
            }
        }

        // 先过滤拆散列表数据中模块的车型
        // 1, 收集原有广告外车型
        var allNoADGoodsList: ArrayList<ItemEntity2> = arrayListOf()
        data.forEach {
            if (it.type == TYPE_CAR_DETAIL) {
                allNoADGoodsList.addAll(it.list.filter { item ->
                    !insertADListIds.contains(item.id.toString())
                })
            }
        }
        // 2. 将新广告置顶
        if (page <= 1) {
            allNoADGoodsList.addAll(0, insertADList)
        }

        var add = false
        // The first car_detail section receives the whole merged list and every later one is
        // emptied. Example: ids 3 and 5 in A, 7 in B and ad 5 on page 1 end as A = [ad5, 3, 7], B
        // = [].
        data.forEach {
            if (it.type == TYPE_CAR_DETAIL) {
                if (add) {
                    // 处理原多个车型模块
                    it.list.clear()
                } else {
                    // 将当前车型大全替换为已处理的车型
                    it.list = allNoADGoodsList
                    add = true
                }
            }
        }

        return data
    }
}
