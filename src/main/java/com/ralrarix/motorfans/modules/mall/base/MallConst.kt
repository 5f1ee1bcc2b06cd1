/*
 * Maps a mall item's source-type code to its price label and platform name, and tells whether a
 * property name denotes a size.
 */
package com.ralrarix.motorfans.modules.mall.base

import com.ralrarix.motorfans.entity.mall.MallItemEntity

object MallConst {

    fun getPricePlatformStr(@MallItemEntity.SourceType type: String?): String {
        // Codes 0 and 1 share one label and 2 and 3 share another; any other code, null included,
        // falls back to the 0/1 label.
        return when (type) {
            "0",
            "1" -> "淘宝原价:"
            "2",
            "3" -> "京东原价:"
            "4" -> "市场价:"
            else -> "淘宝原价:"
        }
    }

    fun getSourcePlatform(@MallItemEntity.SourceType type: String?): String {
        // Unlike the price label, unmatched codes here get a separate unknown name.
        return when (type) {
            "0",
            "1" -> "淘宝"
            "2",
            "3" -> "京东"
            "4" -> "自营"
            else -> "未知"
        }
    }


    fun isSizeProp(propName: String): Boolean {
        // True if any of the three size words appears anywhere in the name.
        return propName.contains("尺码")
                || propName.contains("尺寸")
                || propName.contains("鞋码")
    }
}
