/*
 * Builds the home feed's tab titles and the matching fragment list, and finds which tab index
 * holds a given channel. createPages2 waits for a default city from BusinessLocationManager. It
 * then calls buildTabNames and createFragments, whose lists line up position by position, stores
 * the titles in shared companion state and passes both lists to the caller. The index lookups read
 * that stored state, so before the first location callback they return -1.
 */
package com.ralrarix.motorfans.ab

import com.ralrarix.motorfans.api.forum.bean.zone.HomeTabLayoutAddTabBean
import com.ralrarix.motorfans.common.utils.cityShow
import com.ralrarix.motorfans.mine.PersonalityRecommendHelper
import com.ralrarix.motorfans.modules.home.HomeBaseFragment
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near2.NearbyComposeFragment
import com.ralrarix.motorfans.modules.index.feed.car.FeedNewCarFragment
import com.ralrarix.motorfans.modules.index.feed.discovery.FeedNewDiscoveryFragment
import com.ralrarix.motorfans.modules.index.feed.refit.RefitFragment
import com.ralrarix.motorfans.modules.index.followuser.FollowUserFragment

class FeedChannelHelper {

    companion object {

        // 关注
        const val TAB_FOLLOW = "关注"

        // 小视频
        const val TAB_VIDEO = "小视频"

        // 活动
        const val TAB_ACTIVITY = "活动"

        // 直播
        const val TAB_LIVE = "直播"

        // 评测
        const val TAB_REVIEW = "评测"

        // 行业
        const val TAB_INDUSTRY = "行业"

        // 新车
        const val TAB_NEW_CAR = "新车"

        // 装备
        const val TAB_EQUIPMENT = "装备"

        // 赛事
        const val TAB_COMPETITION = "赛事"
        // 改装
        const val TAB_REFIT = "改装"
        // 摩旅
        const val TAB_TRAVEL = "摩旅"

        /**
         * Index 2 is where buildTabNames puts the city tab and where createFragments puts
         * NearbyComposeFragment.
         */
        const val DEFAULT_TAB_INDEX: Int = 2

        /**
         * Set only in createPages2, so it stays -1 until the location callback has run.
         */
        private var lbsTabIndex: Int = -1

        private var recommendTabName: String = "推荐"

        private var lbsCityTabName: String = "同城"

        private var tabNames: List<String> = ArrayList()

        fun createFragments(): List<HomeBaseFragment> {
            // The order must match buildTabNames: the title at position i labels the fragment at
            // position i, so adding or moving an entry means changing both lists.
            val list = mutableListOf<HomeBaseFragment>(
                    FollowUserFragment.newInstance(),
                    FeedNewDiscoveryFragment.newInstance(),
                    NearbyComposeFragment.newInstance(),
                    RefitFragment(),
                    FeedNewCarFragment()
            ) // 第一个是关注，第二个是发现页。

            return list
        }

        fun buildTabNames(cityName: String, recommendData: String): List<String> {
            // Both titles are kept in companion fields as a side effect, and createPages2 later
            // searches tabNames for lbsCityTabName.
            lbsCityTabName = lbsCityName(cityName)
            recommendTabName = lbsRecommendName(recommendData)


            val list = mutableListOf<String>(
                    TAB_FOLLOW
                    , recommendTabName
                    , lbsCityTabName
                    , TAB_REFIT
                    , TAB_NEW_CAR
            )


            return list
        }

        // 返回最后一个匹配的tab下标，没有时为-1
        fun indexOfTab(value: String): Int {
            var index: Int = -1
            // The scan does not stop at the first hit, so with duplicate titles the highest index
            // wins.
            tabNames.forEachIndexed { idx, s ->
                if (s == value)
                    index = idx
            }

            return index
        }

        fun createPages2(recommendData: String, homeTabLayoutAddTabBeanList: List<HomeTabLayoutAddTabBean>, callback: (Pair<List<String>, List<HomeBaseFragment>>) -> Unit) {

            // All the work happens inside this callback, so callback gets nothing until
            // getCarportBusinessDefault delivers a city.
            BusinessLocationManager.SingleHolder.getInstance().getCarportBusinessDefault { _, city ->
                tabNames = buildTabNames(city.name, recommendData)
                val fragments = createFragments()
                // The index is found by title, not by fixed position, so if the city title equals
                // another tab's title, the last matching index is kept.
                lbsTabIndex = indexOfTab(lbsCityTabName)
                val p = Pair<List<String>, List<HomeBaseFragment>>(tabNames, fragments)
                callback.invoke(p)
            }

        }

        // “推荐”或“精选”tab的下标
        fun indexOfRecommendTab(): Int {
            var index: Int = -1
            tabNames.forEachIndexed { idx, s ->
                if (s == "推荐" || s == "精选")
                    index = idx
            }

            return index
        }

        fun indexActivityPosition(): Int {
            // Returns -1 unless tabNames contains this title, as do the other title lookups below.
            return indexOfTab(TAB_ACTIVITY)
        }

        fun indexDiscoveryPosition(): Int {
            return indexOfRecommendTab()
        }

        fun indexFollowPosition(): Int {
            return indexOfTab(TAB_FOLLOW)
        }

        fun indexLbsPosition(): Int {
            return lbsTabIndex
        }

        fun indexLivePosition(): Int {
            return indexOfTab(TAB_LIVE)
        }

        fun indexRefitPosition(): Int {
            return indexOfTab(TAB_REFIT)
        }

        fun lbsCityName(city: String): String {
            // Whatever cityShow returns decides the title. A result of 2 characters is used as it
            // is, while an empty result or one of 4 or more characters falls back to the generic
            // city title.
            val nameShow: String = city.cityShow(city.length)
            val length = nameShow.length
            val range = 1..3    // 长度为0或超过3时返回 “同城”
            return if (length in range) {
                nameShow
            } else {
                "同城"
            }
        }

        // 返回“推荐”或者“精选”
        fun lbsRecommendName(data: String): String {
            return if (PersonalityRecommendHelper.checkIsOpen(data)) {
                // 个性化推荐打开了。
                "推荐"
            } else {
                "精选"
            }

        }

    }


}
