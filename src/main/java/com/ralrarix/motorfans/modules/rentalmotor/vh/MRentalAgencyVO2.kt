/*
 * Display model for a rental agency card, exposing derived shop texts and the car list. Impl
 * computes most of them from a MRentalAgencyEntity on each access. setToViewHolder hands the item
 * to a holder through setData, and bindReactiveVh and unbindReactiveVh store or clear the reactive
 * holder reference.
 */
package com.ralrarix.motorfans.modules.rentalmotor.vh

import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.utils.getThousandCount
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.MRentalAgencyEntity
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MRentalAgencyVO2: DataSet.Data, ReactiveData<MRentalAgencyVO2>{

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    fun agencyTypeInfo(): String?
    val agency: Agency
    val exploreAndSaleStr: String
    val shopId: String
    val shopLogo: String
    val shopName: String
    val isEmptyClue: Boolean
    val isHaloAuthor: Boolean
    fun mList(): List<RentalDetailEntity>



    class Impl(override val agency: MRentalAgencyEntity) :
        MRentalAgencyVO2 {


        var holder: IReactiveViewHolder<MRentalAgencyVO2>? = null
        // Logo and name are copied once at construction, while the getters below read the entity
        // on every access.
        override val shopLogo: String = agency.shopLogo
        override val shopName: String = agency.shopName

        // Shop levels 6, 7 and 8 map to three fixed type labels, and any other level yields null.
        override fun agencyTypeInfo(): String? {
            return when (agency.shopLevel) {
                6 -> "4S旗舰店"
                7 -> "品牌店"
                8 -> "综合店"
                else -> null
            }
        }

        // Agencies with an empty clue get a fixed placeholder. Otherwise the view count goes
        // through getThousandCount before formatting, and the on-rental count is inserted as is.
        override val exploreAndSaleStr: String
            get() {
                return if (isEmptyClue) {
                    "暂无租车信息"
                } else {
                    String.format("%s月浏览 · %s在租车源",
                        getThousandCount(agency.intViewNum().toString())
                        , agency.intOnRentalNum())
                }
            }

        override val shopId: String
            get() = agency.shopId.toString()

        override val isEmptyClue: Boolean
            get() = agency.isEmptyRentalClue

        override val isHaloAuthor: Boolean
            get() = agency.hasAppointTypeHumble(10)

        override fun bindReactiveVh(vh: IReactiveViewHolder<MRentalAgencyVO2>?) {
            this.holder = vh
        }

        override fun unbindReactiveVh() {
            this.holder = null
        }

        // Returns the entity's full list; the agency holder limits the display to six cars.
        override fun mList(): List<RentalDetailEntity> = agency.rentalCarListVOList
    }

}
