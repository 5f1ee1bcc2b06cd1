/*
 * Collects string codes for the used-motorcycle index page, its search pages and the controls
 * tapped on them, which the existing notes tie to event tracking. All are const vals in a
 * companion object, so callers read them as UsedMotorIndexPages.NAME with no instance, and each
 * value is inlined at compile time; there is no state or call order.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

class UsedMotorIndexPages {
    companion object {
        // 个人主页埋点标识
        const val P_ERSC0648 = "P_ERSC0648"

        // 二手摩托主页
        const val PAGE = "P_10307"
        // 二手摩托主页浏览
        const val CTR_LIST = "A_ERSC0307002225"
        // 二手摩托主页刷新
        const val S_INDEX_REFRESH = "S_00000000000104"

        // 搜索主页
        const val SEARCH_PAGE = "P_10038"
        // 二手摩托搜索页
        const val USED_MOTOR_SEARCH_PAGE = "P_10315"

        // 快速筛选和更多筛选
        const val A_INDEX_FILTER_1 = "A_10307001707"

        // “所处区域”快速区域筛选
        const val A_INDEX_FILTER_4 = "A_10307001747"
        // “所处区域”快速区域筛选点击确认
        const val A_INDEX_FILTER_4_CONFIRM = "A_ERSC0307001879"
        // “所处区域”快速区域筛选点击重置
        const val A_INDEX_FILTER_4_RESET = "A_ERSC0307001880"
        // 摩托能力筛选项
        const val A_INDEX_FILTER_6 = "A_ERSC0307002246"
        // 摩托推荐筛选项
        const val A_INDEX_FILTER_7 = "A_ERSC0307002247"

        // 快速区域筛选点击确认
        const val A_INDEX_FILTER_3_CONFIRM = "A_ERSC0307001878"

        // 点击可排序的Item
        const val A_INDEX_ORDER = "A_ERSC0307002096"

        // 点击二手摩托栏目的列表Item
        const val A_INDEX_USED_MOTOR_ITEM = "A_10307001710"

        // 点击顶部的消息中心icon
        const val A_INDEX_MSG = "A_ERSC0307001959"

        // 筛选的时候的icon点击
        const val A_FB = "A_10307001703"

        // 点击底部的发布车源
        const val A_FB_ACTION_BAR = "A_ERSC0307003052"

        const val A_INDEX_RECOMMEND_MOTOR = "A_ERSC0307002265"

        const val A_INDEX_RECOMMEND_B = "A_ERSC0307001956"

        /**
         * These two share the 10307 segment that PAGE also carries.
         */
        const val A_MINE_FB = "A_10307001704"
        const val A_MINE_SC = "A_10307001705"

        /**
         * This code carries neither the 10307 nor the ERSC0307 segment used by its neighbours.
         */
        const val A_MINE_BUY = "A_40634003549"

        const val A_INDEX_SCROLL_TOP = "A_ERSC0307002861"

        const val A_INDEX_SHOP =  "A_ERSC0307002934"
        /**
         * A page code with the P_ prefix, like PAGE and SEARCH_PAGE.
         */
        const val PAGE_SHOP = "P_ERSC0548"

    }
}
