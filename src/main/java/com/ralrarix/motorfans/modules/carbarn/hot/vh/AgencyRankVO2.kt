/*
 * Describes what an agency ranking row shows and how it is tracked, with Impl deriving its values
 * from one AgencyRankEntity. Impl reads the id, name, logo, on-sale info, payment flag and ranked
 * text once at construction. It uses the given RankInfoFormat for both the ranked text and its
 * hint. hasVerify, by contrast, is re-read from the entity on each access. Rank starts at 0 and is
 * rewritten by the row's view holder on every bind, and that value then drives getTopRankingIV.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.vh

import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrConvert
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.shop.bean.AgencyRankEntity

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * # vo抽象成interface
 */
interface AgencyRankVO2 : CtrConvert, DataSet.Data, ReactiveData<AgencyRankVO2> {


    val agencyId: String

    val agencyName: String

    val agencyImage: String?

    val onSaleInfo: CharSequence?

    val rankInfo: String

    val rankHint: String

    var rank: Int

    val locationTag: String

    val hasVerify: Boolean

    fun getTopRankingIV() : Int

    val isNotPayedAgency: Boolean

    /**
     * Hands this item to the holder; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Pairs a fixed hint text with a rule that turns an agency into its ranked text.
     */
    abstract class RankInfoFormat(val rankHint: String) {
        abstract fun format(agency: AgencyRankEntity): String
    }

    class Impl(
        private val agency: AgencyRankEntity,
        override val locationTag: String,
        format: RankInfoFormat
    ) : AgencyRankVO2 {

        override var rank: Int = 0

        override val hasVerify: Boolean
            get() = agency.hasAppointTypeHumble(10)

        /**
         * The numeric shop id becomes the string id that convertCtr also sends.
         */
        override val agencyId: String = agency.shopId.toString()

        /**
         * A missing shop name shows as an empty string.
         */
        override val agencyName: String = agency.shopName ?: ""

        override val agencyImage: String? = agency.logo

        override val onSaleInfo: CharSequence? = agency.onSaleInfo2()

        override val isNotPayedAgency: Boolean = this.agency.isNotPayedAgency

        override val rankInfo: String = format.format(agency)

        override val rankHint: String = format.rankHint

        override fun getTopRankingIV(): Int {
            // Rank 0 gives the first image, 1 the second, and any other value, such as 7, the
            // third.
            return when (rank) {
                0 -> R.drawable.ranking_first
                1 -> R.drawable.ranking_second
                else -> R.drawable.ranking_third
            }
        }

        /**
         * Holds the holder passed to bindReactiveVh until unbindReactiveVh clears it.
         */
        private var reactiveViewHolder: IReactiveViewHolder<AgencyRankVO2>? = null

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun bindReactiveVh(reactiveViewHolder: IReactiveViewHolder<AgencyRankVO2>?) {
            this.reactiveViewHolder = reactiveViewHolder
        }

        /**
         * Builds the tracking record from the agency id, the fixed type "shop" and the location
         * tag given at construction.
         */
        override fun convertCtr(): CtrBuilder {
            return CtrBuilder()
                .setRealityId(agencyId)
                .setRealityType("shop")
                .setTag(locationTag)
        }

    }


}
