package com.ralrarix.motorfans.search.tab.all.widget

import com.fenrovio.libdataanalysis.ctr.CtrConvert2
import com.fenrovio.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * The brand found by a search, shown as a row that opens the brand.
 */
interface AllSearchBrandMotorModelVO2 : DataSet.Data, CtrConvert2 {
    val brandId: Int
    val brandName: String?
    val brandLogo: String?
    /** The label of the row. */
    val brandType: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(private val dto: SrBrandDto) : AllSearchBrandMotorModelVO2 {
        override val brandId: Int
            get() = dto.brandId
        override val brandName: String?
            get() = dto.brandName
        override val brandLogo: String?
            get() = dto.brandLogo
        override val brandType: String
            get() = "品牌"

        override fun convert(handlers: CtrDataHandlers) {
            // Registers under the Impl class, as the other search rows do.
            handlers.handle(Impl::class.java, this)
        }
    }
}
