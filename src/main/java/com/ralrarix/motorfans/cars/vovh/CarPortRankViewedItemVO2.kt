/*
 * Defines a row in a car ranking list and builds each row's display values from a ranking entity.
 * Impl reads brand, picture, rank change, price and an optional model count from a
 * BaseRankingEntity, and gets its index text from a RankInfoFormat. That format hands itself to
 * the entity's formatRankInfo. Each of the three shared formats in the companion overrides only
 * the overload for one entity type, so a format given another entity type renders an empty string.
 */
package com.ralrarix.motorfans.cars.vovh

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BaseRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface CarPortRankViewedItemVO2 : DataSet.Data {
    val type: Int
    val rank: Int
    val carGoodPic: String?
    val bean: BaseRankingEntity
    val carGoodId: String
    val carBrandAppendCarName: String?
    val rankChange: Int
    val rankHint: String
    val rankInfo: CharSequence
    val carCountStr: String?
        get() = null
    val topRankingIV: Int
    val showRankHintArrow: Boolean
        get() = false
    fun strPrice(): String?
    fun usePreSellPrice(): Boolean

    /**
     * A null holder is ignored; otherwise the holder receives this item itself.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Every property except topRankingIV is computed once, when the object is built; only strPrice
     * and usePreSellPrice read bean again on each call.
     */
    class Impl(
            override val rank: Int,
            override val bean: BaseRankingEntity,
            val rankFormat: RankInfoFormat,
            override val type: Int,
            override val showRankHintArrow: Boolean = false
    ) : CarPortRankViewedItemVO2 {

        override val carGoodPic: String? = bean.goodPic

        override val carGoodId: String = bean.goodId

        override val carBrandAppendCarName: String
                = bean.brandName + " " + bean.goodName

        /**
         * Set only for PopularRankingEntity: a carCount of "12" becomes "共12款车型符合条件", while a
         * non-numeric, zero or negative count gives null.
         */
        override val carCountStr: String? = (bean as? PopularRankingEntity)
                ?.carCount
                ?.toIntOrNull()?.takeIf {
                        it > 0
                    }
                ?.let {
                    "共${it}款车型符合条件"
                }

        override val rankChange: Int = bean.intRankChange().toInt()

        override val rankHint: String = rankFormat.rankHint

        /**
         * bean is declared as BaseRankingEntity, so this call resolves to the non-open format
         * overload and not to any typed one.
         */
        override val rankInfo: CharSequence = rankFormat.format(bean)

        /**
         * Rank is zero-based: 0 picks the first-place drawable, 1 the second, and any other value,
         * including negative ones, the third.
         */
        override val topRankingIV: Int
            get() {
                return when (rank) {
                    0 -> {
                        R.drawable.ranking_first
                    }
                    1 -> {
                        R.drawable.ranking_second
                    }
                    else -> {
                        R.drawable.ranking_third
                    }
                }
            }

        override fun strPrice(): String? = bean.getPriceStr()

        override fun usePreSellPrice(): Boolean {
            return bean.isSupportPreSellPrice
        }
    }

    companion object {
        /**
         * 热门
         */
        const val TYPE_HOT = 0

        /**
         * 询价
         */
        const val TYPE_ASK_PRICE = 1

        /**
         * 口碑
         */
        const val TYPE_GRADE = 2

        /**
         * 人气
         */
        const val TYPE_ATTR = 3

        val popularFormat :RankInfoFormat = object : RankInfoFormat("人气指数") {
            override fun format(bean: PopularRankingEntity): CharSequence {
                return Transformation.getThousandCount(bean.browseCount, 1)
            }
        }

        val askPriceFormat: RankInfoFormat = object : RankInfoFormat("询价指数") {
            override fun format(bean: AskPriceRankingEntity): CharSequence {
                return Transformation.getThousandCount(bean.queryPriceCount, 1)
            }
        }

        /**
         * Appends the grade and then "分", and shrinks only that last appended character to 80%
         * size. For a grade of 8.5, the span covers the "分" in "8.5分".
         */
        val scoreFormat: RankInfoFormat = object : RankInfoFormat("口碑指数") {
            override fun format(bean: ScoreRankingEntity): CharSequence {
                return SpannableStringBuilder()
                    .append(bean.grade)
                    .append("分")
                    .apply {
                        setSpan(
                            RelativeSizeSpan(0.8f),
                            length - 1,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
        }
    }

    /**
     * Every typed overload defaults to an empty string. A subclass supplies text only for the
     * entity types it overrides, and rankHint is the label shown with that text.
     */
    abstract class RankInfoFormat(val rankHint: String) {
        open fun format(bean: PopularRankingEntity): CharSequence = ""
        open fun format(bean: ScoreRankingEntity): CharSequence = ""
        open fun format(bean: AskPriceRankingEntity): CharSequence = ""
        fun format(bean: BaseRankingEntity): CharSequence {
            return bean.formatRankInfo(this)
        }
    }
}
