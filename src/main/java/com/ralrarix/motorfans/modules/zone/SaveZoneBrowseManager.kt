/*
 * Keeps recently browsed zone ids in the data store under BROWSE_ZONE_ID as one comma-joined
 * string, newest first and at most 20. saveId reads that string, moves or inserts the id at the
 * front and writes it back. getZoneIds reads the same string and passes the first size ids to a
 * listener.
 */
package com.ralrarix.motorfans.modules.zone

import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.BROWSE_ZONE_ID
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet

/**
 * Describe: 缓存圈子浏览记录到本地
 */
object SaveZoneBrowseManager {

    var flag = false

    /**
     * 获取保存的圈子浏览记录List
     * size : 最多获取多少条记录
     */
    fun getZoneIds(size: Int, listener: (String)->Unit) {
        dataStoreGet(MainApplication.getInstance(), BROWSE_ZONE_ID, "") {
            // An empty stored value splits into one empty item, so the list is never null here and
            // the listener then gets an empty string.
            val itemList: List<String>? = it.split(",").takeIf { list ->
                list.isNotEmpty()
            }
            itemList?.let {
                if (itemList.size > size) {
                    // With "4,8,15" stored and size 2, the listener gets "4,8".
                    listener(it.subList(0, size).joinToString(","))
                } else {
                    listener(it.joinToString(","))
                }

            }?: listener("")
        }

    }

    /**
     *  保存圈子Id到本地
     *  首字符串代表最新浏览的圈子Id
     */
    fun saveId(zoneId: String) {
        // 获取之前的Id
        dataStoreGet(MainApplication.getInstance(), BROWSE_ZONE_ID, "") {
            // When nothing is stored this yields null, and the zone id alone is written.
            val tList = it.takeIf { it.isNotEmpty() }?.let { it.split(",") }?.toMutableList()
            tList?.let { list ->
                when {
                    list.contains(zoneId) -> {
                        // 包含相同Id，把相同Id移到首位
                        if (list[0] != zoneId) {
                            // Saving "9" over "3,7,9" gives "9,3,7", while an id that is already
                            // first leaves the list unchanged.
                            list.remove(zoneId)
                            list.add(0, zoneId)
                        }
                    }
                    else -> {
                        // 新增到首位
                        list.add(0, zoneId)
                    }
                }
                // 大于20条只保存20条
                val itemList = if (list.size > 20) list.subList(0, 20) else list
                dataStoreEdit(MainApplication.getInstance(), BROWSE_ZONE_ID, itemList.joinToString(","))
            } ?: dataStoreEdit(MainApplication.getInstance(), BROWSE_ZONE_ID, zoneId)
        }
    }

}
