/*
 * Builds the two pages of the home shortcut grid from a fixed table of HomeTopItem entries keyed
 * by id. Each page has its own ordered list of ten ids. A builder looks up each id in strategy in
 * list order and wraps the resulting list in IndexTopicKingVoImpl. Both builders also read
 * homeKingKongNewConfig from IConfigsHolder and, when it is a JSON object, fetch an entry keyed by
 * the 1-based position.
 */
package com.ralrarix.motorfans.ab

import android.util.SparseArray
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem
import com.ralrarix.motorfans.modules.home.vo.IndexTopicKingVoImpl

class AbCasesV313 {

    companion object {
        /**
         * 首页金刚区条目，按 id 索引
         */
        val strategy: SparseArray<HomeTopItem> = SparseArray<HomeTopItem>().apply {
            put(1, HomeTopItem("车型大全", KingIconRes.motorBarn, "", "车型大全", "", ""))
            put(2, HomeTopItem("低息借钱", KingIconRes.money, "", "低息借钱", "", ""))
            put(3, HomeTopItem("排行榜", KingIconRes.rank, "", "排行榜", "", ""))
            put(4, HomeTopItem("经销商", KingIconRes.agency, "", "经销商", "", ""))
            put(5, HomeTopItem("维修救援", KingIconRes.fixShop, "", "维修救援", "", ""))
            put(6, HomeTopItem("装备商城", KingIconRes.mall, "", "装备商城", "", ""))
            put(7, HomeTopItem("二手摩托", KingIconRes.secondHand, "", "二手摩托", "", ""))
            put(8, HomeTopItem("驾照考试", KingIconRes.examSubject, "", "驾照考试", "", ""))
            put(9, HomeTopItem("驾校报名", KingIconRes.enroll, "", "驾校报名", "", ""))
            put(10, HomeTopItem("摩托百科", KingIconRes.college, "", "摩托百科", "", ""))
            put(11, HomeTopItem("新车特卖", KingIconRes.sellNew, "", "新车特卖", "", ""))
            put(12, HomeTopItem("租摩托车", KingIconRes.rental, "", "租摩托车", "", ""))
            put(13, HomeTopItem("新车上市", KingIconRes.newMotor, "", "新车上市", "", ""))
            put(14, HomeTopItem("摩友圈", KingIconRes.mYQ, "", "摩友圈", "", ""))
            put(15, HomeTopItem("附近摩友", KingIconRes.nearbyMYQ, "", "附近摩友", "", ""))
            put(16, HomeTopItem("条件选车", KingIconRes.tJChooseCar, "", "条件选车", "", ""))
            put(17, HomeTopItem("消费贷款", KingIconRes.consumerLoan, "", "消费贷款", "", ""))
            put(18, HomeTopItem("骑行榜单", KingIconRes.driverRank, "", "骑行榜单", "", ""))
            put(19, HomeTopItem("加油优惠", KingIconRes.addOil, "", "加油优惠", "", ""))
            put(20, HomeTopItem("违章查询", KingIconRes.violationInquiry, "", "违章查询", "", ""))
            put(21, HomeTopItem("全部功能", KingIconRes.allItem, "", "全部功能", "", ""))

        }

        /**
         * The list order is the display order on page one, so rental (12) comes before enrollment
         * (9) and the exam (8). Id 6 is in neither page list, so the mall entry never appears.
         */
        private val firstPageIds = listOf(
            1,2,3,4,5,7,12,9,8,14
        )

        /**
         * The list ends with id 21, the all-features entry, which makes it the last cell of page
         * two.
         */
        private val secondPageIds = listOf(
            15,10,13,16,11,17,18,19,20,21
        )

        /**
         * Each page always has ten entries. SparseArray.get returns null for an id that is not in
         * strategy, and the list accepts null.
         */
        fun initTopicKingData(): IndexTopicKingVoImpl {
            val frame: MutableList<HomeTopItem?>  = ArrayList<HomeTopItem?>()

            val homeKeyNewConfig = IConfigsHolder.sConfigs.getConf().homeKingKongNewConfig

            // configObj is null when the config is absent or is not a JSON object, and the safe
            // calls then skip the lookup.
            val configObj = homeKeyNewConfig?.takeIf { it.isJsonObject }?.asJsonObject

            firstPageIds.forEachIndexed { index, it ->

                //从配置中取出对应的icon
                configObj?.get("${index + 1}")?.takeIf { element -> element.isJsonObject }?.asJsonObject

                try {
                    // The item is fetched by the id from firstPageIds, independent of the config
                    // lookup above.
                    frame.add(strategy.get(it))
                } catch (e: Exception) {
                    L.e(e)
                    frame.add(strategy.get(it))
                }

            }
            return IndexTopicKingVoImpl(frame)
        }

        /**
         * This follows the same steps as initTopicKingData, but over secondPageIds.
         */
        fun initTopicKingDataSecondPage(): IndexTopicKingVoImpl {
            val frame: MutableList<HomeTopItem?>  = ArrayList<HomeTopItem?>()

            val homeKeyNewConfig = IConfigsHolder.sConfigs.getConf().homeKingKongNewConfig

            val configObj = homeKeyNewConfig?.takeIf { it.isJsonObject }?.asJsonObject

            secondPageIds.forEachIndexed { index, it ->

                //从配置中取出对应的icon
                configObj?.get("${index + 1}")?.takeIf { element -> element.isJsonObject }?.asJsonObject

                try {
                    frame.add(strategy.get(it))
                } catch (e: Exception) {
                    L.e(e)
                    frame.add(strategy.get(it))
                }

            }
            return IndexTopicKingVoImpl(frame)
        }

    }

}
