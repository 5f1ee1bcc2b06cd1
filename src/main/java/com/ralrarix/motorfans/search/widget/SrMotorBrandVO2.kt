/*
 * Presents a brand search result to the bound layout as id, logo, name and a vehicle count line,
 * with a null logo or name shown as an empty string. Impl wraps SrBrandDto, and its convert passes
 * itself to CtrDataHandlers under the Impl class.
 */
package com.ralrarix.motorfans.search.widget

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrMotorBrandVO2 : DataSet.Data, CtrConvert2 {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun brandId(): Int
    fun brandLogo(): String
    fun brandName(): String
    fun formatedGoodsNums(): String

    class Impl(val dto: SrBrandDto)
        : SrMotorBrandVO2 {

        /**
         * Built once at construction, so a carNum of 12 yields "共包含12辆车"; later changes to
         * dto.carNum are not reflected.
         */
        val formatedGoodsNums: String = "共包含${dto.carNum}辆车"

        override fun brandId(): Int {
            return dto.brandId
        }

        override fun brandLogo(): String {
            return dto.brandLogo ?: ""
        }

        override fun brandName(): String {
            return dto.brandName ?: ""
        }

        override fun formatedGoodsNums(): String {
            return formatedGoodsNums
        }

        override fun convert(handler: CtrDataHandlers) {
            handler.handle(Impl::class.java, this)
        }

        companion object {
            /**
             * Creates a new Impl on each call; nothing is cached.
             */
            fun wrap(dto: SrBrandDto): Impl {
                return Impl(dto)
            }
        }
    }
}
